/*
 * Cancels every item drop by every player, builders included, so inventory items stay where they
 * are.
 */
package Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class Drop_Listener implements Listener{

	@EventHandler
	public void onDrop(PlayerDropItemEvent e){
		e.setCancelled(true);
	}

}
