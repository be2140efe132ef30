/*
 * Cancels each PlayerPickupItemEvent it receives, so players pick up no items while it is
 * registered.
 */
package Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class Pickup_Listener implements Listener{

	@EventHandler
	public void onPickup(PlayerPickupItemEvent e){
		e.setCancelled(true);
	}

}
