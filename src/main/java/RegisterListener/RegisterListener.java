/*
 * Creates one new instance of each listener class and hands it to Bukkit's plugin manager, with
 * the xSurf instance as its owner. Nothing here keeps a reference, so each instance lives on
 * through its registration. Build is not in this list; xSurf registers it directly.
 */
package RegisterListener;

import TorbeRex.Effekt_Bedrock;
import TorbeRex.Effekt_Wasser;

import KitManager.Kit_Change_Inv;

import Listener.Block_Listener;
import Listener.Chat_Listener;
import Listener.Damage_Listener;
import Listener.Death_Listener;
import Listener.Drop_Listener;
import Listener.Food_Listener;
import Listener.Inventory_Listener;
import Listener.Join_Listener;
import Listener.Pickup_Listener;
import Listener.Ping_Listener;
import Listener.Quit_Listener;
import Listener.Respawn_Listener;

import MapManager.Map_Change_Inv;

import main.xSurf;

import org.bukkit.Bukkit;

/**
 * Registers every gameplay listener under the plugin instance, so Bukkit drops them all when the
 * plugin is disabled.
 */
public class RegisterListener
{
	/**
	 * Each call registers a fresh set of handlers, so a second call would make every event run
	 * each handler twice.
	 */
	public static void registerListener()
	{
		// Relies on onEnable having set the instance before calling this method; before that,
		// getInstance returns null.
		xSurf m = xSurf.getInstance();
		// Within one event priority, Bukkit calls handlers in the order they were registered, so
		// this order decides which listener sees a shared event first.
		Bukkit.getPluginManager().registerEvents(new Join_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Chat_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Death_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Quit_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Ping_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Inventory_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Respawn_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Damage_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Pickup_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Drop_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Block_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Food_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Effekt_Wasser(), m);
		Bukkit.getPluginManager().registerEvents(new Effekt_Bedrock(), m);
		Bukkit.getPluginManager().registerEvents(new Kit_Change_Inv(), m);
		Bukkit.getPluginManager().registerEvents(new Map_Change_Inv(), m);
	}
}
