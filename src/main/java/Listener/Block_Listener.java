/*
 * Cancels block breaking and placing by any player whose name is not in Build's static build list,
 * which /build fills and a quit empties for that player.
 */
package Listener;

import main.Build;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Only players in build mode may break or place blocks.
 */
public class Block_Listener implements Listener{

	@EventHandler
	public void onBreak(BlockBreakEvent e){
		// The check is by name, so build status follows the player's name and not the Player
		// object.
		if(!Build.build.contains(e.getPlayer().getName())){
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e){
		if(!Build.build.contains(e.getPlayer().getName())){
			e.setCancelled(true);
		}
	}

}
