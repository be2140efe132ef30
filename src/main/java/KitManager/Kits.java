/*
 * Equips a player with the kit currently selected in the shared static field xSurf.kitstatus. The
 * single method givekit first empties the player's inventory and all four armor slots. It then
 * compares that field against each tested Kit constant in a series of independent if blocks. For a
 * match, it builds items, names and sometimes enchants them, and places them into hotbar or armor
 * slots. The field is only read here, so the kit given depends on whatever set it before the call,
 * and a value matching none of the tested constants leaves the player with nothing.
 */
package KitManager;

import main.xSurf;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Kits {

	/**
	 * Replaces the player's whole loadout, so anything they carried is lost rather than merged; p
	 * must be non-null because it is dereferenced at once.
	 */
	public static void givekit(Player p){
		p.getInventory().clear();
		// Armor slots are nulled one by one before any kit is built, so a kit that fills only some
		// armor slots, such as Miner, never leaves pieces from an earlier loadout in the others.
		p.getInventory().setHelmet(null);
		p.getInventory().setChestplate(null);
		p.getInventory().setLeggings(null);
		p.getInventory().setBoots(null);	
		// The blocks are separate ifs rather than else-ifs, but none of them changes kitstatus, so
		// only blocks whose constant equals its current value run. Each branch follows the same
		// pattern: create the stack, add enchantments, then fetch, edit and write back the meta.
		if(xSurf.kitstatus == Kit.Meet){
		    ItemStack item = new ItemStack(Material.RAW_BEEF);
		    // addUnsafeEnchantment skips Bukkit's level cap and item-type checks, which is what
		    // lets a food item such as raw beef carry a weapon enchantment at all.
		    item.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 3);
		    // The meta is fetched after enchanting so that writing it back keeps the enchantment,
		    // and the new display name only takes effect once setItemMeta is called.
		    ItemMeta meta = item.getItemMeta();
		    meta.setDisplayName("§cMeet");
		    item.setItemMeta(meta);
		    // Slot 0 is the first hotbar slot, so each kit's main item sits where the player's
		    // first hotbar selection lands.
		    p.getInventory().setItem(0, item);
		    
		    ItemStack item2 = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
		    ItemMeta meta2 = item2.getItemMeta();
		    meta2.setDisplayName("§7Chest");
		    item2.setItemMeta(meta2);
		    p.getInventory().setChestplate(item2);
		    
		    ItemStack item3 = new ItemStack(Material.LEATHER_LEGGINGS);
		    ItemMeta meta3 = item3.getItemMeta();
		    meta3.setDisplayName("§7Pants");
		    item3.setItemMeta(meta3);
		    p.getInventory().setLeggings(item3);
		    
		    ItemStack item4 = new ItemStack(Material.GOLD_HELMET);
		    ItemMeta meta4 = item4.getItemMeta();
		    meta4.setDisplayName("§7Gold helmet");
		    item4.setItemMeta(meta4);
		    p.getInventory().setHelmet(item4);
		}
		if(xSurf.kitstatus == Kit.baker){
			 ItemStack item = new ItemStack(Material.CAKE);
			 item.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
			 item.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
			 ItemMeta meta = item.getItemMeta();
			 meta.setDisplayName("§eCake");
			 item.setItemMeta(meta);
			 p.getInventory().setItem(0, item);
			    
			    ItemStack item6 = new ItemStack(Material.COOKIE);
			    // The cookie carries a higher damage level (4) than the cake in slot 0 (1), so the
			    // second hotbar slot is the stronger melee item in this kit.
			    item6.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 4);
			    ItemMeta meta6 = item6.getItemMeta();
			    meta6.setDisplayName("§eCookie");
			    item6.setItemMeta(meta6);
			    p.getInventory().setItem(1, item6);
			    
			    // The milk bucket is placed as is, with no custom name or enchantment.
			    ItemStack item7 = new ItemStack(Material.MILK_BUCKET);
			    p.getInventory().setItem(2, item7);
			    
			    ItemStack item2 = new ItemStack(Material.LEATHER_CHESTPLATE);
			    item2.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
			    ItemMeta meta2 = item2.getItemMeta();
			    meta2.setDisplayName("§7Chest");
			    item2.setItemMeta(meta2);
			    p.getInventory().setChestplate(item2);
			    
			    ItemStack item3 = new ItemStack(Material.LEATHER_LEGGINGS);
			    item3.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
			    ItemMeta meta3 = item3.getItemMeta();
			    meta3.setDisplayName("§7Pants");
			    item3.setItemMeta(meta3);
			    p.getInventory().setLeggings(item3);
			    
			    ItemStack item4 = new ItemStack(Material.LEATHER_HELMET);
			    item4.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
			    ItemMeta meta4 = item4.getItemMeta();
			    meta4.setDisplayName("§7Leather helmet");
			    item4.setItemMeta(meta4);
			    p.getInventory().setHelmet(item4);
			    
			    ItemStack item5 = new ItemStack(Material.LEATHER_BOOTS);
			    item5.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
			    ItemMeta meta5 = item5.getItemMeta();
			    meta5.setDisplayName("§7Leather Shoes");
			    item5.setItemMeta(meta5);
			    p.getInventory().setBoots(item5);
		}
		// Gives only a pickaxe, a chestplate and a helmet; leggings and boots stay empty because
		// of the reset at the top.
		if(xSurf.kitstatus == Kit.Miner){
			ItemStack item2 = new ItemStack(Material.DIAMOND_PICKAXE);
			item2.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
			ItemMeta meta2 = item2.getItemMeta();
			meta2.setDisplayName("§bDiamond Pickaxe");
			item2.setItemMeta(meta2);
			p.getInventory().setItem(0, item2);
			
			ItemStack item3 = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
		    // Unbreaking at level 3 on both the pickaxe and the chestplate slows their wear.
		    item3.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		    ItemMeta meta3 = item3.getItemMeta();
		    meta3.setDisplayName("§7Chest");
		    item3.setItemMeta(meta3);
		    p.getInventory().setChestplate(item3);
		    
		    ItemStack item4 = new ItemStack(Material.GOLD_HELMET);
		    ItemMeta meta4 = item4.getItemMeta();
		    meta4.setDisplayName("§7Gold helmet");
		    item4.setItemMeta(meta4);
		    p.getInventory().setHelmet(item4);
			
		}
		// Gives weapons only, and every armor slot stays empty after the reset.
		if(xSurf.kitstatus == Kit.Fisher){
			ItemStack item3 = new ItemStack(Material.STONE_SWORD);
			ItemMeta meta3 = item3.getItemMeta();
			meta3.setDisplayName("§7Sword");
			item3.setItemMeta(meta3);
			p.getInventory().setItem(0, item3);
			
			ItemStack item2 = new ItemStack(Material.FISHING_ROD);
			ItemMeta meta2 = item2.getItemMeta();
			meta2.setDisplayName("§7Fishing rod");
			item2.setItemMeta(meta2);
			p.getInventory().setItem(1, item2);
			
		}
		// Full unenchanted gold armor set plus a gold sword in slot 0.
		if(xSurf.kitstatus == Kit.GOLD){
			ItemStack item3 = new ItemStack(Material.GOLD_SWORD);
			ItemMeta meta3 = item3.getItemMeta();
			meta3.setDisplayName("§6Goldsword");
			item3.setItemMeta(meta3);
			p.getInventory().setItem(0, item3);
			
			ItemStack item4 = new ItemStack(Material.GOLD_CHESTPLATE);
			ItemMeta meta4 = item4.getItemMeta();
			meta4.setDisplayName("§7Chest");
			item4.setItemMeta(meta4);
		    p.getInventory().setChestplate(item4);
		    	    
		    ItemStack item5 = new ItemStack(Material.GOLD_LEGGINGS);
		    ItemMeta meta5 = item5.getItemMeta();
		    meta5.setDisplayName("§7Pants");
		    item5.setItemMeta(meta5);
		    p.getInventory().setLeggings(item5);
		    
		    ItemStack item6 = new ItemStack(Material.GOLD_HELMET);
		    ItemMeta meta6 = item6.getItemMeta();
		    meta6.setDisplayName("§7Helmet");
		    item6.setItemMeta(meta6);
		    p.getInventory().setHelmet(item6);
		    
		    ItemStack item7 = new ItemStack(Material.GOLD_BOOTS);
		    ItemMeta meta7 = item7.getItemMeta();
		    meta7.setDisplayName("§7Shoes");
		    item7.setItemMeta(meta7);
		    p.getInventory().setBoots(item7);
			
		}
		// Same gold armor as the GOLD kit, but the weapon is a sponge with damage level 5 instead
		// of a sword.
		if(xSurf.kitstatus == Kit.Yellow){
			ItemStack item8 = new ItemStack(Material.SPONGE);
			item8.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
			ItemMeta meta8 = item8.getItemMeta();
			meta8.setDisplayName("§eYellow");
			item8.setItemMeta(meta8);
			p.getInventory().setItem(0, item8);
			
			ItemStack item4 = new ItemStack(Material.GOLD_CHESTPLATE);
			ItemMeta meta4 = item4.getItemMeta();
			meta4.setDisplayName("§7Chest");
			item4.setItemMeta(meta4);
		    p.getInventory().setChestplate(item4);
		    	    
		    ItemStack item5 = new ItemStack(Material.GOLD_LEGGINGS);
		    ItemMeta meta5 = item5.getItemMeta();
		    meta5.setDisplayName("§7Pants");
		    item5.setItemMeta(meta5);
		    p.getInventory().setLeggings(item5);
		    
		    ItemStack item6 = new ItemStack(Material.GOLD_HELMET);
		    ItemMeta meta6 = item6.getItemMeta();
		    meta6.setDisplayName("§7Helmet");
		    item6.setItemMeta(meta6);
		    p.getInventory().setHelmet(item6);
		    
		    ItemStack item7 = new ItemStack(Material.GOLD_BOOTS);
		    ItemMeta meta7 = item7.getItemMeta();
		    meta7.setDisplayName("§7Shoes");
		    item7.setItemMeta(meta7);
		    p.getInventory().setBoots(item7);
			
		}
		// Full unenchanted iron armor set plus an iron sword in slot 0.
		if(xSurf.kitstatus == Kit.Iron){
			ItemStack item8 = new ItemStack(Material.IRON_SWORD);
		    ItemMeta meta8 = item8.getItemMeta();
		    meta8.setDisplayName("§8Ironsword");
		    item8.setItemMeta(meta8);
		    p.getInventory().setItem(0, item8);
		    	    
		    ItemStack item9 = new ItemStack(Material.IRON_CHESTPLATE);
		    ItemMeta meta9 = item9.getItemMeta();
		    meta9.setDisplayName("§eChest");
		    item9.setItemMeta(meta9);
		    p.getInventory().setChestplate(item9);
		    
		    ItemStack item10 = new ItemStack(Material.IRON_LEGGINGS);
		    ItemMeta meta10 = item10.getItemMeta();
		    meta10.setDisplayName("§7Pants");
		    item10.setItemMeta(meta10);
		    p.getInventory().setLeggings(item10);
		    
		    ItemStack item11 = new ItemStack(Material.IRON_HELMET);
		    ItemMeta meta11 = item11.getItemMeta();
		    meta11.setDisplayName("§7Helmet");
		    item11.setItemMeta(meta11);
		    p.getInventory().setHelmet(item11);
		    
		    ItemStack item12 = new ItemStack(Material.IRON_BOOTS);
		    ItemMeta meta12 = item12.getItemMeta();
		    meta12.setDisplayName("§7Shoes");
		    item12.setItemMeta(meta12);
		    p.getInventory().setBoots(item12);
		}
		// Pairs a stone sword with a bow, and only the chestplate and boots are filled; the helmet
		// and leggings stay empty.
		if(xSurf.kitstatus == Kit.FlameBow){
			ItemStack item9 = new ItemStack(Material.STONE_SWORD);
			ItemMeta meta9 = item9.getItemMeta();
			meta9.setDisplayName("§7Sword");
			item9.setItemMeta(meta9);
			p.getInventory().setItem(0, item9);
			    
			ItemStack item13 = new ItemStack(Material.BOW);
			// Infinity lets the bow fire without using up arrows, and Flame sets struck targets on
			// fire.
			item13.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
			item13.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 1);
			ItemMeta meta13 = item13.getItemMeta();
			meta13.setDisplayName("§eBow");
			item13.setItemMeta(meta13);
			p.getInventory().setItem(1, item13);
			    
			// A single arrow in the last hotbar slot (index 8) is enough, because an Infinity bow
			// still needs one arrow present but does not consume it.
			ItemStack arrow = new ItemStack(Material.ARROW, 1);
			p.getInventory().setItem(8, arrow);
			    
			ItemStack item14 = new ItemStack(Material.DIAMOND_CHESTPLATE);
			ItemMeta meta14 = item14.getItemMeta();
			meta14.setDisplayName("§7Chest");
			item14.setItemMeta(meta14);
			p.getInventory().setChestplate(item14);	    
			    
			ItemStack item17 = new ItemStack(Material.LEATHER_BOOTS);
			ItemMeta meta17 = item17.getItemMeta();
			meta17.setDisplayName("§7Shoes");
			item17.setItemMeta(meta17);
			p.getInventory().setBoots(item17);
		}
		// A bow and one arrow only, with no melee weapon and no armor.
		if(xSurf.kitstatus == Kit.Supersniper){
			ItemStack item13 = new ItemStack(Material.BOW);
			item13.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
			// Power at level 100 is far beyond the normal cap and is only reachable through the
			// unsafe enchant call, so arrows from this bow deal very high damage.
			item13.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 100);
			ItemMeta meta13 = item13.getItemMeta();
			meta13.setDisplayName("§aBow");
			item13.setItemMeta(meta13);
			p.getInventory().setItem(0, item13);
				    
			// As in FlameBow, one arrow in slot 8 keeps the Infinity bow able to fire
			// indefinitely.
			ItemStack arrow = new ItemStack(Material.ARROW, 1);
			p.getInventory().setItem(8, arrow);
		}
		if(xSurf.kitstatus == Kit.Onehit){
			ItemStack item41 = new ItemStack(Material.DIAMOND_SWORD);
		    // Sharpness 100 gives the sword damage far beyond the normal maximum level of 5, and
		    // it is the kit's only item.
		    item41.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 100);
		    ItemMeta meta14 = item41.getItemMeta();
		    meta14.setDisplayName("§cOnehit");
		    item41.setItemMeta(meta14);
		    p.getInventory().setItem(0, item41);
			    	
		}
		// Uses the same leather armor set, each piece with Protection 1, as the baker kit, and
		// fills the first three hotbar slots with redstone items.
		if(xSurf.kitstatus == Kit.coder){
			 ItemStack item = new ItemStack(Material.REDSTONE_BLOCK);
			 item.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
			 item.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
			 ItemMeta meta = item.getItemMeta();
			 meta.setDisplayName("§eTechnique Block");
			 item.setItemMeta(meta);
			 p.getInventory().setItem(0, item);
			    
			    ItemStack item6 = new ItemStack(Material.REDSTONE_TORCH_ON);
			    item6.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 4);
			    ItemMeta meta6 = item6.getItemMeta();
			    meta6.setDisplayName("§eTechnique Torch");
			    item6.setItemMeta(meta6);
			    p.getInventory().setItem(1, item6);
			    
			    ItemStack item51 = new ItemStack(Material.REDSTONE_COMPARATOR);
			    // Fire Aspect 2 on the comparator in slot 2 sets struck targets alight, and it is
			    // the only fire effect among this kit's items.
			    item51.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 2);
			    ItemMeta meta51 = item51.getItemMeta();
			    meta51.setDisplayName("§eTechnique Kick");
			    item51.setItemMeta(meta51);
			    p.getInventory().setItem(2, item51);
			    
			    ItemStack item2 = new ItemStack(Material.LEATHER_CHESTPLATE);
			    item2.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
			    ItemMeta meta2 = item2.getItemMeta();
			    meta2.setDisplayName("§7Chest");
			    item2.setItemMeta(meta2);
			    p.getInventory().setChestplate(item2);
			    
			    ItemStack item3 = new ItemStack(Material.LEATHER_LEGGINGS);
			    item3.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
			    ItemMeta meta3 = item3.getItemMeta();
			    meta3.setDisplayName("§7Pants");
			    item3.setItemMeta(meta3);
			    p.getInventory().setLeggings(item3);
			    
			    ItemStack item4 = new ItemStack(Material.LEATHER_HELMET);
			    item4.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
			    ItemMeta meta4 = item4.getItemMeta();
			    meta4.setDisplayName("§7Leather helmet");
			    item4.setItemMeta(meta4);
			    p.getInventory().setHelmet(item4);
			    
			    ItemStack item5 = new ItemStack(Material.LEATHER_BOOTS);
			    item5.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
			    ItemMeta meta5 = item5.getItemMeta();
			    meta5.setDisplayName("§7Leather Shoes");
			    item5.setItemMeta(meta5);
			    p.getInventory().setBoots(item5);
		}
		}
	
}
