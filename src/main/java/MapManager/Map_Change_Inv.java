/*
 * Handles clicks in the map selection inventory. Every click there is cancelled. Clicking a grass
 * item named Map1, Map2 or Map3 switches to that map through MapChanger, closes the inventory and
 * restarts the countdown.
 */
package MapManager;

import main.xSurf;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Map_Change_Inv implements Listener{

	@EventHandler
	public void onMap(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		if(e.getInventory().getTitle().equalsIgnoreCase("§bWhich Map?")){
			e.setCancelled(true);
			// changeMap advances to the following map, so the map before the chosen one is set first
			if(e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.GRASS){
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Map1")){
				// Example: choosing Map1 sets Map3, and changeMap then steps Map3 to Map1,
				// broadcasting and teleporting everyone.
				xSurf.mapstatus = Map.Map3;
				MapChanger.changeMap();
				p.closeInventory();
				// Resetting the counter gives the chosen map a full 300 seconds before the next
				// automatic change.
				MapCountdown.mapcounter = 300;
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Map2")){
				xSurf.mapstatus = Map.Map1;
				MapChanger.changeMap();
				p.closeInventory();
				MapCountdown.mapcounter = 300;
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Map3")){
				xSurf.mapstatus = Map.Map2;
				MapChanger.changeMap();
				p.closeInventory();
				MapCountdown.mapcounter = 300;
			}
		}
	}
 }
}
