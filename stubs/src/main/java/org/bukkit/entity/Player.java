// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender
{
	String getName();

	String getDisplayName();

	void setDisplayName(String name);

	void setPlayerListName(String name);

	/**
	 * In Bukkit, hasPermission and sendMessage come from CommandSender; this stub declares them
	 * only on Player, so a plain CommandSender offers neither.
	 */
	boolean hasPermission(String name);

	void sendMessage(String message);

	void kickPlayer(String message);

	Location getLocation();

	boolean teleport(Location location);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void setHealth(double health);

	void setFoodLevel(int value);

	void setFireTicks(int ticks);

	void setExp(float exp);

	void setLevel(int level);

	void setGameMode(GameMode mode);

	void removePotionEffect(PotionEffectType type);

	PlayerInventory getInventory();

	InventoryView openInventory(Inventory inventory);

	void closeInventory();

	void setScoreboard(Scoreboard scoreboard);

	Player getKiller();
}
