// Stand-in for a Minecraft server's player: it keeps his state and prints what he sees and hears.
package standin;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class ServerPlayer implements Player
{
	private final Server server;
	private final String name;
	private String displayName;
	public String listName;
	public Location location;
	public double health = 20;
	public int food = 20, fireTicks, level;
	public float exp;
	public GameMode gameMode = GameMode.SURVIVAL;
	public final ServerInventory inventory = new ServerInventory(36, "Inventory");
	public ServerInventory open;
	public Scoreboard scoreboard;
	/**
	 * The last player whose hit went through.
	 */
	public Player killer;

	public ServerPlayer(Server server, String name, Location location)
	{
		this.server = server;
		this.name = name;
		displayName = name;
		listName = name;
		this.location = location;
	}

	public String getName()
	{
		return name;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String name)
	{
		displayName = name;
	}

	public void setPlayerListName(String name)
	{
		listName = name;
	}

	/**
	 * An op has every permission, anyone else none.
	 */
	public boolean hasPermission(String permission)
	{
		return server.ops.contains(name.toLowerCase());
	}

	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
	}

	public void kickPlayer(String message)
	{
		sendMessage("kicked: " + message);
		server.quit(this);
	}

	public Location getLocation()
	{
		return location;
	}

	/**
	 * A location with no world leaves the player where he is.
	 */
	public boolean teleport(Location to)
	{
		if(to.getWorld() == null)
		{
			return false;
		}
		location = to;
		sendMessage("teleported to " + to);
		return true;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch)
	{
		// Location, volume and pitch are ignored; the sound is only printed as the player's line.
		sendMessage("hears " + sound);
	}

	/**
	 * Falling to 0 is a death, once, until the player respawns.
	 */
	public void setHealth(double health)
	{
		boolean alive = this.health > 0;
		// Any value is stored with no range check, unlike Bukkit, which throws
		// IllegalArgumentException for health below 0 or above the player's maximum.
		this.health = health;
		if(alive && health <= 0)
		{
			server.die(this);
		}
	}

	public void setFoodLevel(int value)
	{
		food = value;
	}

	public void setFireTicks(int ticks)
	{
		fireTicks = ticks;
	}

	public void setExp(float exp)
	{
		this.exp = exp;
	}

	public void setLevel(int level)
	{
		this.level = level;
	}

	public void setGameMode(GameMode mode)
	{
		gameMode = mode;
	}

	/**
	 * Nothing in the stand-in gives potion effects, so a player has none to lose.
	 */
	public void removePotionEffect(PotionEffectType type)
	{
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}

	public InventoryView openInventory(Inventory inventory)
	{
		closeInventory();
		open = (ServerInventory) inventory;
		sendMessage("opens " + open);
		return new InventoryView()
		{
		};
	}

	public void closeInventory()
	{
		if(open != null)
		{
			sendMessage("closes " + open.getTitle());
		}
		open = null;
	}

	public void setScoreboard(Scoreboard scoreboard)
	{
		this.scoreboard = scoreboard;
	}

	public Player getKiller()
	{
		return killer;
	}

	void look()
	{
		sendMessage("in " + location + ", " + gameMode + ", health " + health + ", food " + food + ", level " + level
				+ ", exp " + exp + ", shown as " + displayName + " and listed as " + listName);
		sendMessage(inventory.toString());
		sendMessage(open == null ? "no open inventory" : "has open " + open);
		sendMessage("sidebar " + (scoreboard == null ? "none" : scoreboard));
	}
}
