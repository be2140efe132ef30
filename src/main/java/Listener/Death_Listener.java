/*
 * Updates per-player YAML stats files under plugins/Surf/Stats on each player death, and
 * broadcasts its own message in place of the server's. The victim's file is handled first: Tode
 * goes up by one and the Killstreak goes back to 0. Only when a killer exists does the killer's
 * file gain a kill, a streak step and perhaps a Level. Only in that case can the victim's old
 * streak be announced.
 */
package Listener;

import java.io.File;
import java.io.IOException;

import main.xSurf;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Death_Listener implements Listener{

	@EventHandler
	public void onDeath(PlayerDeathEvent e){
		Player p = e.getEntity();
		// Null when no player's hit killed him.
		Player k = p.getKiller();
		e.setDeathMessage(null);
		
		File file = new File("plugins/Surf/Stats/" + p.getName() + ".yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// This is read before the reset below, so the announcement at the end can still report the
		// streak the victim had.
		int ks = cfg.getInt(p.getName() + ".Killstreak");
		cfg.set(p.getName() + ".Tode", cfg.getInt(p.getName() + ".Tode") + 1);
		cfg.set(p.getName() + ".Killstreak", 0);
		try {
			cfg.save(file);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		// With no killer the method stops here, so only the victim's file changes.
		if(k == null){
			Bukkit.broadcastMessage(xSurf.prefix + p.getDisplayName() + " §7died.");
			return;
		}
		File file2 = new File("plugins/Surf/Stats/" + k.getName() + ".yml");
		FileConfiguration cfg2 = YamlConfiguration.loadConfiguration(file2);
		// Example: 9 stored kills become 10, 10 % 10 is 0, so Level goes from 1 to 2. A file with
		// no Kills key counts as 0 and gives 1.
		int kills = cfg2.getInt(k.getName() + ".Kills") + 1;
		cfg2.set(k.getName() + ".Kills", kills);
		cfg2.set(k.getName() + ".Killstreak", cfg2.getInt(k.getName() + ".Killstreak") + 1);
		// Every tenth kill is a new Level.
		if(kills % 10 == 0){
			cfg2.set(k.getName() + ".Level", cfg2.getInt(k.getName() + ".Level") + 1);
		}
		try {
			cfg2.save(file2);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		Bukkit.broadcastMessage(xSurf.prefix + p.getDisplayName() + " §7was killed by " + k.getDisplayName() + "§7.");
		// A streak of exactly 10 is enough to be announced; 9 is not.
		if(ks >= 10){
			Bukkit.broadcastMessage(xSurf.prefix + k.getDisplayName() + " §5hat die §e" + ks + "§eer §5Killstreak von " + p.getDisplayName() + " §5gestoppt!");
		}
	}

}
