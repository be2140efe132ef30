/*
 * After a respawn, waits two ticks, then teleports the player to the current map's spawn and gives
 * the current kit, the same two steps the join handler ends with.
 */
package Listener;

import KitManager.Kits;

import MapManager.Map_Teleport;

import main.xSurf;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class Respawn_Listener implements Listener{
	
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e){
		final Player p = e.getPlayer();
		// Delay so the teleport and kit apply after the respawn has completed
		Bukkit.getScheduler().scheduleSyncDelayedTask(xSurf.getInstance(), new Runnable(){

			@Override
			public void run() {
                Map_Teleport.mapTeleport(p);
				Kits.givekit(p);	
			}
			
		}, 2);
	}

}
