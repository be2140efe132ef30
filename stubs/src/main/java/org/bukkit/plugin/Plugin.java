// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor
{
}
