/*
 * Handles clicks in the kit selection menu, found by its title, so a player can switch the whole
 * game to a chosen kit at once. Each recognised icon drives KitChanger.changeKit, which broadcasts
 * and hands out the kit as a timed change would, then closes the menu for the clicker and resets
 * KitCountdown.kitcounter to 180 so the next automatic change is a full countdown away.
 */
package KitManager;

import main.xSurf;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Kit_Change_Inv implements Listener
{
    
    @EventHandler
    public void onKit(InventoryClickEvent e)
    {
        Player p = (Player) e.getWhoClicked();

        // The title match ignores case but keeps the § colour codes, so only a window titled with
        // §b then Which Kit? counts.
        if(e.getInventory().getTitle().equalsIgnoreCase("§bWhich Kit?"))
        {
                // Cancelling every click in the menu keeps its icons from being taken or moved,
                // even for slots that match no kit.
                e.setCancelled(true);
                // A click outside the window has no current item.
                if(e.getCurrentItem() == null)
                {
                    return;
                }
                // Each choice sets the kit before it, so changeKit() advances to the chosen one
                if(e.getCurrentItem().getType() == Material.RAW_BEEF)
                {
                    // For example, RAW_BEEF sets coder, and changeKit then advances it to
                    // Meet.
                    xSurf.kitstatus = Kit.coder;
                    KitChanger.changeKit();
                    p.closeInventory();
                    // Reset after the change so the countdown restarts from 180 rather than
                    // continuing where the timer was.
                    KitCountdown.kitcounter = 180;
                } 
                // The checks are separate ifs, but at most one matches: each material appears once
                // except BOW, where the display name tells the two bows apart.
                if(e.getCurrentItem().getType() == Material.GOLD_CHESTPLATE)
                {
                    // Choosing GOLD_CHESTPLATE stores Meet, which changeKit advances to GOLD.
                    xSurf.kitstatus = Kit.Meet;
                    KitChanger.changeKit();
                    p.closeInventory();
                    KitCountdown.kitcounter = 180;
                }
                if(e.getCurrentItem().getType() == Material.IRON_SWORD)
                {
                    // IRON_SWORD stores GOLD, giving Iron.
                    xSurf.kitstatus = Kit.GOLD;
                    KitChanger.changeKit();
                    p.closeInventory();
                    KitCountdown.kitcounter = 180;
                } 
                // Both bows are matched by display name, colour code included; Supersniper stores
                // Iron, advancing to Supersniper.
                if(e.getCurrentItem().getType() == Material.BOW && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aSupersniper"))
                {
                    xSurf.kitstatus = Kit.Iron;
                    KitChanger.changeKit();
                    p.closeInventory(); 
                    KitCountdown.kitcounter = 180;
                } 
                if(e.getCurrentItem().getType() == Material.DIAMOND_SWORD)
                {
                    // DIAMOND_SWORD stores Supersniper, giving Onehit.
                    xSurf.kitstatus = Kit.Supersniper;
                    KitChanger.changeKit();
                    p.closeInventory(); 
                    KitCountdown.kitcounter = 180;
                }
                if(e.getCurrentItem().getType() == Material.SPONGE)
                {
                    // SPONGE stores Onehit, giving Yellow.
                    xSurf.kitstatus = Kit.Onehit;
                    KitChanger.changeKit();
                    p.closeInventory(); 
                    KitCountdown.kitcounter = 180;
                } 
                if(e.getCurrentItem().getType() == Material.FISHING_ROD)
                {
                    // FISHING_ROD stores Yellow, giving Fisher.
                    xSurf.kitstatus = Kit.Yellow;
                    KitChanger.changeKit();
                    p.closeInventory();
                    KitCountdown.kitcounter = 180;
                } 
                if(e.getCurrentItem().getType() == Material.DIAMOND_PICKAXE)
                {
                    // DIAMOND_PICKAXE stores Fisher, giving Miner.
                    xSurf.kitstatus = Kit.Fisher;
                    KitChanger.changeKit();
                    p.closeInventory(); 
                    KitCountdown.kitcounter = 180;
                } 
                if(e.getCurrentItem().getType() == Material.CAKE)
                {
                    // CAKE stores Miner, giving baker.
                    xSurf.kitstatus = Kit.Miner;
                    KitChanger.changeKit();
                    p.closeInventory(); 
                    KitCountdown.kitcounter = 180;
                }
                if(e.getCurrentItem().getType() == Material.BOW && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eFlamebow"))
                {
                    // The Flamebow bow stores baker, giving FlameBow.
                    xSurf.kitstatus = Kit.baker;
                    KitChanger.changeKit();
                    p.closeInventory(); 
                    KitCountdown.kitcounter = 180;
                } 
                // The REDSTONE_TORCH_ON icon sets FlameBow, which changeKit advances to coder.
                if(e.getCurrentItem().getType() == Material.REDSTONE_TORCH_ON)
                {
                    xSurf.kitstatus = Kit.FlameBow;
                    KitChanger.changeKit();
                    p.closeInventory();
                    KitCountdown.kitcounter = 180;
                } 
            }
        }
           
    }
