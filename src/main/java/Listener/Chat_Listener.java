/*
 * Writes a chat format that puts the sender's Level, read from that sender's YAML stats file, in
 * front of the usual name and message.
 */
package Listener;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat_Listener implements Listener{

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		File file = new File("plugins/Surf/Stats/" + p.getName() + ".yml");
		// The file is reloaded on every message, so a Level written since the last message shows
		// at once; a missing file loads empty and getInt gives 0, so the prefix reads [0].
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// The sender's Level stands before the display name (%1$s) and the message (%2$s).
		e.setFormat("§7[§e" + cfg.getInt(p.getName() + ".Level") + "§7] §r%1$s§7: §f%2$s");
	}

}
