// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit;

import org.bukkit.block.Block;

public interface World
{
	String getName();

	Block getBlockAt(int x, int y, int z);
}
