/*
 * Cancels damage between entities when the direct damager is a player whose name is in
 * Build.build, whatever kind of entity the victim is.
 */
package Listener;

import main.Build;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Damage_Listener implements Listener{

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e){
		// A player in build mode can't hurt anyone.
		if(e.getDamager() instanceof Player && Build.build.contains(((Player) e.getDamager()).getName())){
			e.setCancelled(true);
		}
	}

}
