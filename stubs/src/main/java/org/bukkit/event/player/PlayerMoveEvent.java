// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent
{
	private final Location to;

	public PlayerMoveEvent(Player who, Location to)
	{
		super(who);
		this.to = to;
	}

	public Location getTo()
	{
		return to;
	}
}
