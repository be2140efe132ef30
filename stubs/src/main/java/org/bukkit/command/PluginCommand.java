// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.command;

public class PluginCommand extends Command
{
	private CommandExecutor executor;

	public PluginCommand(String name, CommandExecutor owner)
	{
		super(name);
		executor = owner;
	}

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	public CommandExecutor getExecutor()
	{
		return executor;
	}
}
