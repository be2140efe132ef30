// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent
{
	public PlayerRespawnEvent(Player who)
	{
		super(who);
	}
}
