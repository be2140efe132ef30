// Stand-in for a Minecraft 1.8 server: it does a server's part for Surf and no more.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Loads the plug-in that plugin.yml names, hands it events and commands, runs its tasks by ticks
 * (20 to a second) and takes console lines. What players see or hear is printed; so is every event
 * that ends cancelled, and every exception from a handler, command or task, after which the
 * server goes on.
 */
public class Server implements PluginManager, BukkitScheduler, ScoreboardManager
{
	public final List<ServerPlayer> online = new ArrayList<ServerPlayer>();
	final Set<String> ops = new HashSet<String>();
	public final Map<String, ServerWorld> worlds = new HashMap<String, ServerWorld>();
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	private final List<Task> tasks = new ArrayList<Task>();
	private long now;
	private int taskIds;
	public JavaPlugin plugin;

	public static void main(String[] args) throws Exception
	{
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server();
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line = in.readLine(); line != null; line = in.readLine())
		{
			server.console(line);
		}
	}

	public Server()
	{
		Bukkit.server = this;
		world("world");
	}

	/**
	 * Creates the class that plugin.yml names, gives it its description and commands, and enables it.
	 */
	public void start() throws Exception
	{
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		System.out.println("Enabling " + description.getName() + " v" + description.getVersion());
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description);
		plugin.onEnable();
	}

	public void console(String line)
	{
		String[] a = line.trim().split("\\s+");
		try
		{
			if(a[0].endsWith(":"))
			{
				ServerPlayer p = player(a[0].substring(0, a[0].length() - 1));
				String text = line.substring(line.indexOf(':') + 1).trim();
				if(text.startsWith("/"))
				{
					command(p, text.substring(1).split("\\s+"));
				}
				else
				{
					// The event is fired on the console thread, while a real server fires player
					// chat off its main thread.
					AsyncPlayerChatEvent chat = call(new AsyncPlayerChatEvent(p, text));
					if(!chat.isCancelled())
					{
						System.out.println(String.format(chat.getFormat(), p.getDisplayName(), chat.getMessage()));
					}
				}
				return;
			}
			switch(a[0])
			{
			case "":
				break;
			case "join":
				join(a[1]);
				break;
			case "quit":
				quit(player(a[1]));
				break;
			case "op":
				ops.add(a[1].toLowerCase());
				break;
			case "click":
				click(player(a[1]), Integer.parseInt(a[2]));
				break;
			case "move":
				ServerPlayer mover = player(a[1]);
				Location to = new Location(a.length > 5 ? world(a[5]) : mover.location.getWorld(), Double.parseDouble(a[2]),
						Double.parseDouble(a[3]), Double.parseDouble(a[4]), mover.location.getYaw(), mover.location.getPitch());
				if(!call(new PlayerMoveEvent(mover, mover.location, to)).isCancelled())
				{
					mover.location = to;
				}
				break;
			case "block":
				world(a.length > 5 ? a[5] : "world").setType(number(a[1]), number(a[2]), number(a[3]), Material.valueOf(a[4]));
				break;
			case "break":
				ServerPlayer breaker = player(a[1]);
				if(!call(new BlockBreakEvent(breaker)).isCancelled())
				{
					((ServerWorld) breaker.location.getWorld()).setType(number(a[2]), number(a[3]), number(a[4]), Material.AIR);
				}
				break;
			case "place":
				ServerPlayer placer = player(a[1]);
				Material type = Material.valueOf(a[5]);
				if(!call(new BlockPlaceEvent(placer)).isCancelled())
				{
					((ServerWorld) placer.location.getWorld()).setType(number(a[2]), number(a[3]), number(a[4]), type);
				}
				break;
			case "fall":
				ServerPlayer faller = player(a[1]);
				if(!call(new EntityDamageEvent(faller, EntityDamageEvent.DamageCause.FALL)).isCancelled())
				{
					// Every fall costs a fixed 4 health here, whatever the height, while a real
					// server works the damage out from the distance fallen.
					damage(faller, 4);
				}
				break;
			case "hit":
				ServerPlayer victim = player(a[1]), attacker = player(a[2]);
				if(!call(new EntityDamageByEntityEvent(attacker, victim)).isCancelled())
				{
					victim.killer = attacker;
					// A hit also costs a fixed 4, with no regard to weapon, armour, enchantments
					// or potion effects, all of which a real server weighs.
					damage(victim, 4);
				}
				break;
			case "kill":
				ServerPlayer killed = player(a[1]);
				if(a.length > 2)
				{
					killed.killer = player(a[2]);
				}
				killed.setHealth(0);
				break;
			case "respawn":
				ServerPlayer p = player(a[1]);
				p.health = 20;
				p.killer = null;
				p.location = spawn();
				p.sendMessage("respawns in " + p.location);
				call(new PlayerRespawnEvent(p));
				break;
			case "hunger":
				ServerPlayer hungry = player(a[1]);
				if(!call(new FoodLevelChangeEvent()).isCancelled())
				{
					hungry.food--;
				}
				break;
			case "drop":
				ServerPlayer dropper = player(a[1]);
				if(!call(new PlayerDropItemEvent(dropper)).isCancelled())
				{
					dropper.inventory.setItem(number(a[2]), null);
				}
				break;
			case "pickup":
				ServerPlayer picker = player(a[1]);
				ItemStack item = new ItemStack(Material.valueOf(a[2]));
				if(!call(new PlayerPickupItemEvent(picker)).isCancelled())
				{
					picker.inventory.addItem(item);
				}
				break;
			case "ping":
				System.out.println("MOTD: " + call(new ServerListPingEvent("A Minecraft Server")).getMotd());
				break;
			case "tick":
				tick(number(a[1]));
				break;
			case "look":
				player(a[1]).look();
				break;
			default:
				System.out.println("Unknown console line: " + line);
			}
		} catch (RuntimeException e)
		{
			System.out.println("Can't do '" + line + "': " + e);
		}
	}

	private static int number(String text)
	{
		return Integer.parseInt(text);
	}

	/**
	 * The world of that name, made if there is none yet.
	 */
	private ServerWorld world(String name)
	{
		if(!worlds.containsKey(name))
		{
			worlds.put(name, new ServerWorld(name));
		}
		return worlds.get(name);
	}

	/**
	 * Where players join and respawn.
	 */
	private Location spawn()
	{
		// Always 0, 64, 0 in the world named "world" here, while a real server uses the spawn
		// point set for the world.
		return new Location(world("world"), 0, 64, 0, 0, 0);
	}

	/**
	 * The online player of that name, ignoring case, else the shortest name it begins, else null.
	 */
	public ServerPlayer find(String name)
	{
		ServerPlayer found = null;
		for(ServerPlayer p : online)
		{
			String other = p.getName().toLowerCase();
			if(other.equals(name.toLowerCase()))
			{
				return p;
			}
			if(other.startsWith(name.toLowerCase()) && (found == null || other.length() < found.getName().length()))
			{
				found = p;
			}
		}
		return found;
	}

	private ServerPlayer player(String name)
	{
		ServerPlayer p = find(name);
		if(p == null)
		{
			throw new IllegalArgumentException("no player " + name + " is online");
		}
		return p;
	}

	private void join(String name)
	{
		ServerPlayer p = new ServerPlayer(this, name, spawn());
		online.add(p);
		PlayerJoinEvent join = call(new PlayerJoinEvent(p, "§e" + name + " joined the game"));
		if(join.getJoinMessage() != null)
		{
			Bukkit.broadcastMessage(join.getJoinMessage());
		}
	}

	void quit(ServerPlayer p)
	{
		PlayerQuitEvent quit = call(new PlayerQuitEvent(p, "§e" + p.getName() + " left the game"));
		online.remove(p);
		if(quit.getQuitMessage() != null)
		{
			Bukkit.broadcastMessage(quit.getQuitMessage());
		}
	}

	/**
	 * A dead player drops all that he carries.
	 */
	void die(ServerPlayer p)
	{
		PlayerDeathEvent death = call(new PlayerDeathEvent(p, p.getName() + " died"));
		p.inventory.clear();
		Arrays.fill(p.inventory.armor, null);
		if(death.getDeathMessage() != null)
		{
			Bukkit.broadcastMessage(death.getDeathMessage());
		}
	}

	private void damage(ServerPlayer p, double amount)
	{
		p.sendMessage("takes " + amount + " damage");
		p.setHealth(Math.max(0, p.health - amount));
	}

	/**
	 * A click on an empty slot gives AIR; with no menu open it is in the player's own inventory.
	 */
	private void click(ServerPlayer p, int slot)
	{
		ServerInventory inventory = p.open != null ? p.open : p.inventory;
		ItemStack item = inventory.getItem(slot);
		call(new InventoryClickEvent(p, inventory, item == null ? new ItemStack(Material.AIR) : item));
	}

	private void command(ServerPlayer p, String[] words)
	{
		PluginCommand command = plugin.getCommand(words[0]);
		if(command == null)
		{
			p.sendMessage("Unknown command.");
			return;
		}
		try
		{
			// The returned boolean is ignored, while Bukkit sends the command's usage message to
			// the sender when it is false.
			command.getExecutor().onCommand(p, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e)
		{
			e.printStackTrace(System.out);
		}
	}

	public void registerEvents(Listener listener, Plugin plugin)
	{
		for(Method method : listener.getClass().getMethods())
		{
			if(method.isAnnotationPresent(EventHandler.class))
			{
				handlers.add(new Object[] {listener, method});
			}
		}
	}

	/**
	 * Every handler whose parameter type the event is gets it, in the order they were registered.
	 */
	public <E extends Event> E call(E event)
	{
		// Handlers run in registration order alone; there are no priorities, and a cancelled event
		// still reaches every later handler, while Bukkit orders handlers by priority and skips
		// those marked to ignore cancelled events.
		for(Object[] handler : handlers)
		{
			Method method = (Method) handler[1];
			if(method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					method.invoke(handler[0], event);
				} catch (ReflectiveOperationException e)
				{
					(e.getCause() != null ? e.getCause() : e).printStackTrace(System.out);
				}
			}
		}
		if(event.isCancelled())
		{
			System.out.println(event.getClass().getSimpleName() + " cancelled");
		}
		return event;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay)
	{
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	/**
	 * A period of 0 runs the task once.
	 */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period)
	{
		tasks.add(new Task(task, now + Math.max(delay, 1), period));
		return ++taskIds;
	}

	/**
	 * Time moves only when the console asks: each step adds one to now and runs the tasks due at
	 * that tick, while a real server ticks twenty times a second on its own.
	 */
	private void tick(int ticks)
	{
		for(int i = 0; i < ticks; i++)
		{
			now++;
			for(Task task : new ArrayList<Task>(tasks))
			{
				if(task.next == now)
				{
					try
					{
						task.run.run();
					} catch (RuntimeException e)
					{
						e.printStackTrace(System.out);
					}
					if(task.period > 0)
					{
						task.next += task.period;
					}
					else
					{
						tasks.remove(task);
					}
				}
			}
		}
	}

	public Scoreboard getNewScoreboard()
	{
		return new ServerBoard();
	}

	private static class Task
	{
		private final Runnable run;
		private long next;
		private final long period;

		Task(Runnable run, long next, long period)
		{
			this.run = run;
			this.next = next;
			this.period = period;
		}
	}
}
