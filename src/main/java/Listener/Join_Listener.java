/*
 * Cancels fall damage for players and resets each joining player to a fresh state: potion effects,
 * inventory, armor, experience, health, hunger, fire and game mode are all reset, and the join
 * message is hidden. The join handler also creates a per-player stats YAML file with default
 * counters when none exists, and it zeroes the killstreak. It then reports the current map and kit
 * from the shared static state in xSurf. Finally it teleports the player to that map's spawn and
 * hands out the current kit.
 */
package Listener;

import KitManager.Kit;
import KitManager.Kits;

import MapManager.Map;
import MapManager.Map_Teleport;

import java.io.File;
import java.io.IOException;

import main.xSurf;

import org.bukkit.GameMode;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffectType;

public class Join_Listener implements Listener{
	
	@EventHandler
	public void onDamage(EntityDamageEvent e){
		if(!(e.getEntity() instanceof Player)){
			return;
		}
		if(e.getCause().equals(EntityDamageEvent.DamageCause.FALL)){
			e.setCancelled(true);
		}
	}
  
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// Drops the player's name from the shared items collection so nothing from an earlier
		// session carries over; MapChanger clears the same collection on every map change.
		xSurf.items.remove(p.getName());
		
		
		// One fixed player name, compared case-insensitively, gets a custom display and tab-list
		// name.
		if(p.getName().equalsIgnoreCase("SampleDev")){
			p.setDisplayName("§4§l[DEV]§bMaster");
			p.setPlayerListName("§4§l[DEV]§bMaster");
		}
		
		
		// Only this fixed set of effects is removed; any other active effect stays on the player.
		p.removePotionEffect(PotionEffectType.SATURATION);
		p.removePotionEffect(PotionEffectType.SPEED);
		p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
		p.removePotionEffect(PotionEffectType.CONFUSION);
		p.removePotionEffect(PotionEffectType.REGENERATION);
		p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
		p.removePotionEffect(PotionEffectType.ABSORPTION);
		
		xSurf.getInstance().updateScoreboard(p);
		// Passing null suppresses the default join broadcast.
		e.setJoinMessage(null);
		
		p.setFoodLevel(20);
		p.setHealth(20.0);
		p.setFireTicks(0);
		p.setGameMode(GameMode.ADVENTURE);
	
		p.getInventory().clear();
		
		p.getInventory().setHelmet(null);
		p.getInventory().setChestplate(null);
		p.getInventory().setLeggings(null);
		p.getInventory().setBoots(null);
		p.setExp(0F);
		p.setLevel(0);
		
		p.sendMessage("");
		p.sendMessage("=================================================");
		p.sendMessage(xSurf.prefix + "Surf by: SampleDev[SampleAlias]");
        p.sendMessage(xSurf.prefix + "Version: Alpha: 1.0 ");
        p.sendMessage("=================================================");
        
        
        
        
        // Stats live in one YAML file per player name under plugins/Surf/Stats, with every key
        // prefixed by that name, e.g. <name>.Kills inside <name>.yml.
        File file = new File("plugins/Surf/Stats/" + p.getName() + ".yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
 
        // Only a missing file gets the defaults (Level 1, the other counters 0); an existing file
        // keeps its values.
        if(!file.exists()){
        	cfg.set(p.getName() + ".Killstreak", 0);
        	cfg.set(p.getName() + ".Level", 1);
        	cfg.set(p.getName() + ".Kills", 0);
        	cfg.set(p.getName() + ".Tode", 0);
      
        	try {
				cfg.save(file);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
        	
        }
        // The killstreak is reset on every join, and this second save persists it; an IOException
        // is only printed, so the join continues either way.
        cfg.set(p.getName() + ".Killstreak", 0);
        
        try {
			cfg.save(file);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
        
        
        
        
		// Each branch checks the shared map state; a value outside Map1 to Map3 sends no map line.
		if(xSurf.mapstatus == Map.Map1){
			p.sendMessage(xSurf.prefix + "§eCurrent Map§7: §bMap1");
		}
		if(xSurf.mapstatus == Map.Map2){
			p.sendMessage(xSurf.prefix + "§eCurrent Map§7: §bMap2");
		}

		if(xSurf.mapstatus == Map.Map3){
			p.sendMessage(xSurf.prefix + "§eCurrent Map§7: §bMap3");
		}
		// The teleport comes after the stats file is written and before the kit is given.
		Map_Teleport.mapTeleport(p);
		
		
		// At most one kit line is sent; a kit value not listed here sends nothing, but givekit
		// below still runs.
		if(xSurf.kitstatus == Kit.Meet){
			p.sendMessage(xSurf.prefix + "§eCurrent Kit§7: §bMeet");
		}
		if(xSurf.kitstatus == Kit.GOLD){
			p.sendMessage(xSurf.prefix + "§eCurrent Kit§7: §bGold");
		}
		if(xSurf.kitstatus == Kit.Iron){
			p.sendMessage(xSurf.prefix + "§eCurrent Kit§7: §bIron");
		}
		if(xSurf.kitstatus == Kit.Supersniper){
			p.sendMessage(xSurf.prefix + "§eCurrent Kit§7: §bSupersniper");
		}
		if(xSurf.kitstatus == Kit.Onehit){
			p.sendMessage(xSurf.prefix + "§eCurrent Kit§7: §bOnehit");
		}
		if(xSurf.kitstatus == Kit.Yellow){
			p.sendMessage(xSurf.prefix + "§eCurrent Kit§7: §bYellow");
		}
		if(xSurf.kitstatus == Kit.Fisher){
			p.sendMessage(xSurf.prefix + "§eCurrent Kit§7: §bFisher");
		}
		if(xSurf.kitstatus == Kit.Miner){
			p.sendMessage(xSurf.prefix + "§eCurrent Kit§7: §bMiner");
		}
		if(xSurf.kitstatus == Kit.baker){
			p.sendMessage(xSurf.prefix + "§eCurrent Kit§7: §bBaker");
		}
		if(xSurf.kitstatus == Kit.FlameBow){
			p.sendMessage(xSurf.prefix + "§eCurrent Kit§7: §bFlamebow");
		}
		if(xSurf.kitstatus == Kit.coder){
			p.sendMessage(xSurf.prefix + "§eCurrent Kit§7: §bCoder");
		}
		Kits.givekit(p);	
	}

}
