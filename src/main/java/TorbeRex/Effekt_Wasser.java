/*
 * Looks at the block at the move's destination and sets health to 0 when it is flowing or still
 * water, so the server's normal death events follow.
 */
package TorbeRex;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Effekt_Wasser implements Listener
{
	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		// A player who moves into water dies.
		Material type = e.getTo().getBlock().getType();
		if(type == Material.WATER || type == Material.STATIONARY_WATER)
		{
			e.getPlayer().setHealth(0);
		}
	}
}
