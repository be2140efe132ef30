/*
 * Advances the shared map state in a fixed cycle, Map1 to Map2 to Map3 and back to Map1, and
 * announces the new map. For every online player it then plays a sound, teleports them to the new
 * map's spawn and removes their name from xSurf.items. Map_Teleport reads xSurf.mapstatus, so the
 * state must be updated before the loop teleports anyone.
 */
package MapManager;

import main.xSurf;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class MapChanger {
	
	/**
	 * The else-if chain makes at most one step per call; any other map value leaves everything
	 * unchanged.
	 */
	public static void changeMap(){
		if(xSurf.mapstatus == Map.Map1){
			xSurf.mapstatus = Map.Map2;
			Bukkit.broadcastMessage(xSurf.prefix + "§cThe §4Map§c changed to: §4Map2!");
			for(Player all : Bukkit.getOnlinePlayers()){
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3F, 3F);
				Map_Teleport.mapTeleport(all);
				if(xSurf.items.contains(all.getName())){
					xSurf.items.remove(all.getName());
				}
			}
		}else if(xSurf.mapstatus == Map.Map2){
			xSurf.mapstatus = Map.Map3;
			Bukkit.broadcastMessage(xSurf.prefix + "§cThe §4Map§c changed to: §4Map3!");
			for(Player all : Bukkit.getOnlinePlayers()){
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3F, 3F);
				Map_Teleport.mapTeleport(all);
				if(xSurf.items.contains(all.getName())){
					xSurf.items.remove(all.getName());
				}
			}
		}else if(xSurf.mapstatus == Map.Map3){
			xSurf.mapstatus = Map.Map1;
			Bukkit.broadcastMessage(xSurf.prefix + "§cThe §4Map§c changed to: §4Map1!");
			for(Player all : Bukkit.getOnlinePlayers()){
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3F, 3F);
				Map_Teleport.mapTeleport(all);
				if(xSurf.items.contains(all.getName())){
					xSurf.items.remove(all.getName());
				}
			}
		}
	}

}
