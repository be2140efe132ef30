/*
 * Main class of a Bukkit plugin for a surf game mode with rotating kits and maps. onEnable starts
 * the kit and map countdowns, registers the Build listener and command, and sets the first map and
 * kit in the static mapstatus and kitstatus fields. updateScoreboard builds a fresh sidebar from a
 * player's stats file and the current countdown values. onCommand dispatches on the command name
 * to selection menus, manual rotation, stats resets and stats display. Stats live in one YAML file
 * per player under plugins/Surf/Stats, with keys nested under the player's name, such as
 * "Name.Kills".
 */
package main;

import KitManager.Kit;
import KitManager.KitChanger;
import KitManager.KitCountdown;

import MapManager.Map;
import MapManager.MapChanger;
import MapManager.MapCountdown;

import RegisterListener.RegisterListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class xSurf extends JavaPlugin
{
	/**
	 * Both fields are set when the plugin object is constructed, before onEnable runs; a missing
	 * Maps.yml loads as an empty configuration rather than failing.
	 */
	public File file = new File("plugins/Surf", "Maps.yml");
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * The § codes set chat colours; every player message in onCommand starts with this text.
	 */
	public static String prefix = "§7[§3Surf§7] ";
	/**
	 * Set in onEnable, so getInstance returns null until the plugin has been enabled.
	 */
	private static xSurf m;
	
	
	/**
	 * Current rotation state, shared statically; onEnable starts it at Map1 and the Meet kit.
	 */
	public static Map mapstatus;
	public static Kit kitstatus;
	
	public static ArrayList<String> items = new ArrayList<String>();



	public void onEnable()
	{
		// Stored before the countdowns start, so any getInstance call made while they start sees
		// this plugin rather than null.
		m = this;
		KitCountdown.kitcountdown();
		MapCountdown.mapcountdown();

		RegisterListener.registerListener();
		// Two separate Build objects serve as the event listener and the command executor, so no
		// Build field is shared between those two roles.
		Bukkit.getPluginManager().registerEvents(new Build(), this);
		// getCommand returns null for a command missing from the plugin descriptor, so "build"
		// must be declared there.
		getCommand("build").setExecutor(new Build());
		
		
		System.out.println("=================================================");
		System.out.println("Surf by " + getDescription().getAuthors());
		System.out.println("Version: " + getDescription().getVersion());
		System.out.println("=================================================");
		mapstatus = Map.Map1;
		kitstatus = Kit.Meet;
	}
	
	
	
	public static xSurf getInstance()
	{
		return m;
	}
	
	/**
	 * Canonical paths resolve ".." segments and links, so this is true only when the file's direct
	 * parent is the Stats folder. For example, the name "../Maps" resolves to
	 * plugins/Surf/Maps.yml, whose parent is plugins/Surf, so the result is false. Any IOException
	 * while resolving also gives false.
	 */
	private static boolean isInStatsFolder(File f)
	{
		try
		{
			File base = new File("plugins/Surf/Stats").getCanonicalFile();
			return base.equals(f.getCanonicalFile().getParentFile());
		} catch (IOException e)
		{
			return false;
		}
	}
	
	/**
	 * A new Scoreboard is created on every call and replaces the player's current one, so the
	 * values are a snapshot that only change when this is called again.
	 */
	public void updateScoreboard(Player p)
	{
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("aaa", "bbb");
		obj.setDisplayName("   §3Surf");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		
		
		File file2 = new File("plugins/Surf/Stats/" + p.getName() + ".yml");
		// getInt returns 0 for missing keys, so a player without a stats file shows Level, Deaths
		// and Kills as 0.
		FileConfiguration cfg2 = YamlConfiguration.loadConfiguration(file2);
		
		int Level = cfg2.getInt(p.getName() + ".Level");
		int Tode = cfg2.getInt(p.getName() + ".Tode");
		int Kills = cfg2.getInt(p.getName() + ".Kills");
		
		
		// Read directly from the countdown classes' static counters at call time.
		int Kittime = KitCountdown.kitcounter;
		int maptime = MapCountdown.mapcounter;
				
		// Each sidebar line is an entry whose label is the text and whose number is the score, and
		// the sidebar sorts lines by score, so their order changes with the values.
		Score drei = obj.getScore(Bukkit.getOfflinePlayer("§eLevel§7:    "));
		Score zwei = obj.getScore(Bukkit.getOfflinePlayer("§eDeaths§7:    "));
		Score eins = obj.getScore(Bukkit.getOfflinePlayer("§eKills§7:    "));
		
		Score zero = obj.getScore(Bukkit.getOfflinePlayer("§6Kit Change§7:"));
		Score zero2 = obj.getScore(Bukkit.getOfflinePlayer("§6Map Change§7:"));
		
		drei.setScore(Level);
		zwei.setScore(Tode);
		eins.setScore(Kills);
		
		zero.setScore(Kittime);
		zero2.setScore(maptime);
		
        p.setScoreboard(board);
	}
	
	/**
	 * Returning true on every path stops Bukkit from printing the command's usage text; each
	 * command block checks its own name.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	  {
		// The console has no location, inventory or stats, so only players use these commands.
		if(!(sender instanceof Player))
		{
			return true;
		}
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("changekit"))
		{
			if(p.hasPermission("Surf.ChangeKit"))
			{
				// 18 slots give two rows; the eleven kit icons fill slots 0 to 10.
				Inventory inv = Bukkit.createInventory(null, 18, "§bWhich Kit?");
				
				// Meet
				ItemStack item = new ItemStack(Material.RAW_BEEF);
				// The unsafe variant allows levels above the normal maximum and items that could
				// not take the enchantment otherwise, such as raw beef, a cake or a sponge.
				item.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 3);
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName("§cMeet");
				item.setItemMeta(meta);
				
				// Gold
				ItemStack item2 = new ItemStack(Material.GOLD_CHESTPLATE);
				ItemMeta meta2 = item2.getItemMeta();
				meta2.setDisplayName("§eGold");
				item2.setItemMeta(meta2);

				//Iron Kit
				ItemStack item3 = new ItemStack(Material.IRON_SWORD);
				ItemMeta meta3 = item3.getItemMeta();
				meta3.setDisplayName("§8Iron");
				item3.setItemMeta(meta3);	
				
				//Sniper Kit
				ItemStack item4 = new ItemStack(Material.BOW);
				item4.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
				// Power 100 is far past the normal cap, which only the unsafe call allows.
				item4.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 100);
				ItemMeta meta4 = item4.getItemMeta();
				meta4.setDisplayName("§aSupersniper");
				item4.setItemMeta(meta4);
				//OneHit Kit
				ItemStack item5 = new ItemStack(Material.DIAMOND_SWORD);
				item5.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 100);
				ItemMeta meta5 = item5.getItemMeta();
				meta5.setDisplayName("§cOnehit");
				item5.setItemMeta(meta5);	
				// Yellow
				ItemStack item6 = new ItemStack(Material.SPONGE);
				item6.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
				ItemMeta meta6 = item6.getItemMeta();
				meta6.setDisplayName("§eYellow");
				item6.setItemMeta(meta6);
				
				// Fisher
				ItemStack item7 = new ItemStack(Material.FISHING_ROD);
				ItemMeta meta7 = item7.getItemMeta();
				meta7.setDisplayName("§7Fisher");
				item7.setItemMeta(meta7);				
				
				
				// Miner
				ItemStack item8 = new ItemStack(Material.DIAMOND_PICKAXE);
				item8.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
				ItemMeta meta8 = item8.getItemMeta();
				meta8.setDisplayName("§bMiner");
				item8.setItemMeta(meta8);
	    
				//Backer
			    ItemStack item9 = new ItemStack(Material.CAKE);
			    item9.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
			    item9.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
			    
			    ItemMeta meta9 = item9.getItemMeta();
				meta9.setDisplayName("§eBacker");
				item9.setItemMeta(meta9);
				
				// Flamebow
				ItemStack item10 = new ItemStack(Material.BOW);
				item10.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
				item10.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 1);
				ItemMeta meta10 = item10.getItemMeta();
				meta10.setDisplayName("§eFlamebow");
				item10.setItemMeta(meta10);
				
				// Coder
				ItemStack item11 = new ItemStack(Material.REDSTONE_TORCH_ON);
				item11.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
				item11.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
				ItemMeta meta11 = item11.getItemMeta();
				meta11.setDisplayName("§eCoder");
				item11.setItemMeta(meta11);
				
				inv.setItem(0, item);
				inv.setItem(1, item2);
				inv.setItem(2, item3);
				inv.setItem(3, item4);
				inv.setItem(4, item5);
				inv.setItem(5, item6);
				inv.setItem(6, item7);
				inv.setItem(7, item8);
				inv.setItem(8, item9);
				inv.setItem(9, item10);
				inv.setItem(10, item11);
				
				p.openInventory(inv);
			}
			else
			{
				p.sendMessage(prefix + "§cSry! :3");
			}
		}
		if(cmd.getName().equalsIgnoreCase("changemap"))
		{
			if(p.hasPermission("Surf.ChangeMap"))
			{
				// A single row of nine slots, with the three map icons in slots 0 to 2.
				Inventory inv = Bukkit.createInventory(null, 9, "§bWhich Map?");
				ItemStack item = new ItemStack(Material.GRASS);
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName("§7Map1");
				item.setItemMeta(meta);
				
				ItemStack item2 = new ItemStack(Material.GRASS);
				ItemMeta meta2 = item2.getItemMeta();
				meta2.setDisplayName("§7Map2");
				item2.setItemMeta(meta2);
				
				ItemStack item3 = new ItemStack(Material.GRASS);
				ItemMeta meta3 = item3.getItemMeta();
				meta3.setDisplayName("§7Map3");
				item3.setItemMeta(meta3);
				
				inv.setItem(0, item);
				inv.setItem(1, item2);
				inv.setItem(2, item3);
				
				p.openInventory(inv);
			}
			else
			{
				p.sendMessage(prefix + "§cNope! :3");
			}
		}
		if(cmd.getName().equalsIgnoreCase("nextkit"))
		{
			if(p.hasPermission("Surf.Nextkit"))
			{
				KitChanger.changeKit();
				// The countdown restarts at 180 after a manual change.
				KitCountdown.kitcounter = 180;
			}
			else
			{
				p.sendMessage(prefix + "§cNope! :3");
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("nextmap"))
		{
			if(p.hasPermission("Surf.NextMap"))
			{
				MapChanger.changeMap();
				// The map countdown restarts at 300 after a manual change.
				MapCountdown.mapcounter = 300;
			}
			else
			{
				p.sendMessage(prefix + "§cNope! :3");
			}
		}
		// Unlike the other commands, this one has no permission check, so any player can reset
		// their own stats.
		if(cmd.getName().equalsIgnoreCase("resetmystats"))
		{
			File file2 = new File("plugins/Surf/Stats/" + p.getName() + ".yml");
			FileConfiguration cfg2 = YamlConfiguration.loadConfiguration(file2);
			
			// These values match the defaults that /stats shows for a player with no file:
			// Killstreak 0, Level 1, Kills 0 and Deaths 0.
			cfg2.set(p.getName() + ".Killstreak", 0);
			cfg2.set(p.getName() + ".Level", 1);
			cfg2.set(p.getName() + ".Kills", 0);
			cfg2.set(p.getName() + ".Tode", 0);
			
			try
			{
				cfg2.save(file2);
			} catch (IOException e1)
			{
				e1.printStackTrace();
			}
			// The kick happens even when saving failed, because the catch only prints the stack
			// trace.
			p.kickPlayer(prefix + "§eYoure stats are now gone!");
		}
		
		if(cmd.getName().equalsIgnoreCase("resetstats"))
		{
			if(p.hasPermission("Surf.resetstats"))
			{
				// No arguments gives the usage message; more than one argument does nothing.
				if(args.length == 0)
				{
					p.sendMessage(prefix + "§cNutzte /resetstats <Name>");
				}
				else if(args.length == 1)
				{
					// Bukkit.getPlayer matches online players and may accept a partial name, so
					// the file and keys use target.getName() rather than the typed text.
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null)
					{
						File file2 = new File("plugins/Surf/Stats/" + target.getName() + ".yml");
						FileConfiguration cfg2 = YamlConfiguration.loadConfiguration(file2);
						
						cfg2.set(target.getName() + ".Killstreak", 0);
						cfg2.set(target.getName() + ".Level", 1);
						cfg2.set(target.getName() + ".Kills", 0);
						cfg2.set(target.getName() + ".Tode", 0);
						
						try
						{
							cfg2.save(file2);
						} catch (IOException e1)
						{
							e1.printStackTrace();
						}
						p.sendMessage(prefix + "§cThe stats from §e" + target.getName() + " §care now gone!");
						target.kickPlayer(prefix + "§cYoure Stats are gone!");
					}
					else
					{
						// For an offline name the raw argument builds the path, and it is only
						// used after isInStatsFolder accepts it; otherwise no message is sent.
						// Saving creates the file if it did not exist.
						File file2 = new File("plugins/Surf/Stats/" + args[0] + ".yml");
						if(isInStatsFolder(file2))
						{
							p.sendMessage(prefix + "§cDie Stats von §e" + args[0] + " §cwurden resettet!");
							FileConfiguration cfg2 = YamlConfiguration.loadConfiguration(file2);
							

							cfg2.set(args[0] + ".Killstreak", 0);
							cfg2.set(args[0] + ".Level", 1);
							cfg2.set(args[0] + ".Kills", 0);
							cfg2.set(args[0] + ".Tode", 0);
							
							try
							{
								cfg2.save(file2);
							} catch (IOException e1)
							{
								e1.printStackTrace();
							}
						}
					}
				}
			}
			else
			{
				p.sendMessage(prefix + "§cDieser Befehl ist kann zurzeit nur von dem §eProgrammierer §causgeführt werden.");
				p.sendMessage(prefix + "§cGrund§7: §4Missbrauch");
			}
		}
		
		// Opens the same three-map layout as /changemap, with only the title different.
		if((cmd.getName().equalsIgnoreCase("setwarp")))
		{
			if(p.hasPermission("Surf.Setwarp"))
			{
				Inventory inv = Bukkit.createInventory(null, 9, "§7Set a Warp to youre Map");
				ItemStack item = new ItemStack(Material.GRASS);
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName("§7Map1");
				item.setItemMeta(meta);
				
				ItemStack item2 = new ItemStack(Material.GRASS);
				ItemMeta meta2 = item2.getItemMeta();
				meta2.setDisplayName("§7Map2");
				item2.setItemMeta(meta2);
				
				ItemStack item3 = new ItemStack(Material.GRASS);
				ItemMeta meta3 = item3.getItemMeta();
				meta3.setDisplayName("§7Map3");
				item3.setItemMeta(meta3);
				
				inv.setItem(0, item);
				inv.setItem(1, item2);
				inv.setItem(2, item3);
				
				p.openInventory(inv);
			}
		}
		if(cmd.getName().equalsIgnoreCase("stats"))
		{
			if(args.length == 0)
			{
				File file2 = new File("plugins/Surf/Stats/" + p.getName() + ".yml");
				FileConfiguration cfg2 = YamlConfiguration.loadConfiguration(file2);
				
				
				int Level = cfg2.getInt(p.getName() + ".Level");
				int Tode = cfg2.getInt(p.getName() + ".Tode");
				int Kills = cfg2.getInt(p.getName() + ".Kills");
				int Killstreak = cfg2.getInt(p.getName() + ".Killstreak");
				// With zero deaths the ratio is just the kill count, which avoids dividing by
				// zero: 5 kills and 0 deaths shows 5.0, while 7 kills and 2 deaths shows 3.5.
				float KD = Tode == 0 ? Kills : (float) Kills / Tode;
				
				p.sendMessage("§7-= §eStats of§6 " + p.getName() + " §7-=");
				p.sendMessage(" §3Ranking§7:§e ---");
				p.sendMessage(" §3Current Killstreak§7:§e " + Killstreak);
				p.sendMessage(" §3Level§7:§e " + Level);
				p.sendMessage(" §3Kills§7:§e " + Kills);
				p.sendMessage(" §3Deaths§7:§e " + Tode);
				p.sendMessage(" §3K/D§7:§e " + KD);
				p.sendMessage("§7---------------------");
			}
			else if(args.length == 1)
			{
				File file5 = new File("plugins/Surf/Stats/" + args[0] + ".yml");
				boolean inStats = isInStatsFolder(file5);
				// A path outside the Stats folder is never loaded, and an empty configuration
				// takes its place.
				FileConfiguration cfg5 = inStats ? YamlConfiguration.loadConfiguration(file5) : new YamlConfiguration();
				
				// Unknown or rejected names fall through to the fixed default display instead of
				// showing zeros read from an empty file.
				if(inStats && file5.exists())
				{
				int Level = cfg5.getInt(args[0] + ".Level");
				int Tode = cfg5.getInt(args[0] + ".Tode");
				int Kills = cfg5.getInt(args[0] + ".Kills");
				int Killstreak = cfg5.getInt(args[0] + ".Killstreak");
				float KD = Tode == 0 ? Kills : (float) Kills / Tode;
				
				p.sendMessage("§7-= §eStats of§6 " + args[0] + " §7-=");
				p.sendMessage(" §3Ranking§7:§e ---");
				p.sendMessage(" §3Current Killstreak§7:§e " + Killstreak);
				p.sendMessage(" §3Level§7:§e " + Level);
				p.sendMessage(" §3Kills§7:§e " + Kills);
				p.sendMessage(" §3Deaths§7:§e " + Tode);
				p.sendMessage(" §3K/D§7:§e " + KD);
				p.sendMessage("§7---------------------");
				}
				else
				{
					// These fixed values match what a reset writes.
					p.sendMessage("§7-= §eStats of§6 " + args[0] + " §7-=");
					p.sendMessage(" §3Ranking§7:§e ---");
					p.sendMessage(" §3Current Killserie§7:§e 0");
					p.sendMessage(" §3Level§7:§e 1");
					p.sendMessage(" §3Kills§7:§e 0");
					p.sendMessage(" §3Deaths§7:§e 0");
					p.sendMessage(" §3K/D§7:§e 0.00");
					p.sendMessage("§7---------------------");
				}
			}
		}
		return true;
	  }
}
