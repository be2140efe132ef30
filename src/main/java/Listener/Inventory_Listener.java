/*
 * Finds its menu by inventory title and then compares the clicked grass item's display name with
 * each Map constant, with the gray colour code put in front. On a match it writes six Surf.<map>
 * keys into the plugin's shared cfg, saves it to the plugin's file, confirms to the player and
 * closes the menu.
 */
package Listener;

import MapManager.Map;

import java.io.IOException;

import main.xSurf;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Handles the menu that /setwarp opens: a click on a map stores the clicker's location as its
 * spawn in Maps.yml, which Map_Teleport reads.
 */
public class Inventory_Listener implements Listener{

	@EventHandler
	public void onClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		if(e.getInventory().getTitle().equalsIgnoreCase("§7Set a Warp to youre Map")){
			// This is cancelled before any other check, so no click in this menu can move items,
			// whether on an empty slot or on a non-grass item.
			e.setCancelled(true);
			// getCurrentItem can be null for a click outside the slots, and the null check keeps
			// getType from being called on it.
			if(e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.GRASS){
				for(Map map : Map.values()){
					// Because of equalsIgnoreCase, an item named §7Map2 matches Map.Map2 in any
					// letter case.
					if(("§7" + map).equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())){
						xSurf m = xSurf.getInstance();
						Location loc = p.getLocation();
						// The keys are written to the same cfg object that m holds, so later reads
						// through m see the new spawn without reloading the file.
						m.cfg.set("Surf." + map + ".World", loc.getWorld().getName());
						m.cfg.set("Surf." + map + ".X", loc.getX());
						m.cfg.set("Surf." + map + ".Y", loc.getY());
						m.cfg.set("Surf." + map + ".Z", loc.getZ());
						m.cfg.set("Surf." + map + ".Yaw", loc.getYaw());
						m.cfg.set("Surf." + map + ".Pitch", loc.getPitch());
						try {
							m.cfg.save(m.file);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
						p.sendMessage(xSurf.prefix + "§aThe Warp for §e" + map + " §awas set!");
						p.closeInventory();
					}
				}
			}
		}
	}

}
