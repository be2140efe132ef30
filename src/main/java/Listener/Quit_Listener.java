/*
 * On quit, suppresses the quit message and reads the player's stats file; a killstreak of 10 or
 * more is announced to everyone as ended by the player.
 */
package Listener;

import java.io.File;

import main.xSurf;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit_Listener implements Listener{
  

	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();
		 e.setQuitMessage(null);
		 
		 
		 File file = new File("plugins/Surf/Stats/" + p.getName() + ".yml");
	        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	        
	        // getInt yields 0 when the file or key is absent, so a missing stats file never
	        // triggers the broadcast.
	        int ks = cfg.getInt(p.getName() + ".Killstreak");
	        
	        
	        if(ks >= 10){
	        	Bukkit.broadcastMessage(xSurf.prefix + p.getDisplayName() + " §5hat seine §e" + ks + "§eer §5Killstreak selber gestoppt!");
	        }
	}
	
}
