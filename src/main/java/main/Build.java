package main;

import java.util.ArrayList;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * /build toggles build mode. xSurf registers one Build as the listener and another as the
 * executor, so the players in build mode are kept in a static list, like xSurf.items.
 */
public class Build implements Listener, CommandExecutor
{
	public static ArrayList<String> build = new ArrayList<String>();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(!(sender instanceof Player))
		{
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("Surf.Build"))
		{
			if(build.contains(p.getName()))
			{
				build.remove(p.getName());
				p.setGameMode(GameMode.ADVENTURE);
				p.sendMessage(xSurf.prefix + "§cYou left the build mode!");
			}
			else
			{
				build.add(p.getName());
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(xSurf.prefix + "§aYou are now in build mode!");
			}
		}
		else
		{
			p.sendMessage(xSurf.prefix + "§cNope! :3");
		}
		return true;
	}

	// Leaving the server ends build mode.
	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		build.remove(e.getPlayer().getName());
	}
}
