// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin
{
	private PluginDescriptionFile description;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	/**
	 * Called by the server that loads the plug-in: each declared command is handled by the plug-in
	 * until it names another executor.
	 */
	public final void init(PluginDescriptionFile description)
	{
		this.description = description;
		if(description.getCommands() != null)
		{
			for(Object name : description.getCommands().keySet())
			{
				commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString(), this));
			}
		}
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public PluginCommand getCommand(String name)
	{
		return commands.get(name.toLowerCase());
	}

	public void onEnable()
	{
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
}
