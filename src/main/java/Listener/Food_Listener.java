/*
 * Cancels every food level change, so hunger neither drops nor refills for anyone.
 */
package Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class Food_Listener implements Listener{

	@EventHandler
	public void onFood(FoodLevelChangeEvent e){
		e.setCancelled(true);
	}

}
