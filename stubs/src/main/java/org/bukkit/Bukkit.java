// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

import standin.Server;
import standin.ServerInventory;

/**
 * Hands each call on to the server that runs now.
 */
public final class Bukkit
{
	/**
	 * Set by the stand-in server as it starts.
	 */
	public static Server server;

	public static PluginManager getPluginManager()
	{
		return server;
	}

	public static BukkitScheduler getScheduler()
	{
		return server;
	}

	public static ScoreboardManager getScoreboardManager()
	{
		return server;
	}

	public static Collection<? extends Player> getOnlinePlayers()
	{
		return server.online;
	}

	public static Player getPlayer(String name)
	{
		return server.find(name);
	}

	/**
	 * Null for a name that no world has, null included.
	 */
	public static World getWorld(String name)
	{
		return server.worlds.get(name);
	}

	public static OfflinePlayer getOfflinePlayer(final String name)
	{
		return () -> name;
	}

	public static int broadcastMessage(String message)
	{
		System.out.println("[Broadcast] " + message);
		return server.online.size();
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title)
	{
		return new ServerInventory(size, title);
	}
}
