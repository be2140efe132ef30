/*
 * Rewrites the server-list MOTD on each ping to show the current map and kit, taken from xSurf's
 * static state.
 */
package Listener;

import KitManager.Kit;

import MapManager.Map;

import main.xSurf;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class Ping_Listener implements Listener{
	
	@EventHandler
	public void onPing(ServerListPingEvent e){
		// Both strings start empty, so a map or kit value with no matching branch leaves that slot
		// blank in the MOTD.
		String map = "";
		String kit = "";
		if(xSurf.kitstatus == Kit.Supersniper){
			kit = "Supersniper";
		}
		if(xSurf.kitstatus == Kit.Meet){
			kit = "Meet";
		}
		if(xSurf.kitstatus == Kit.Iron){
			kit = "Iron";
		}
		if(xSurf.kitstatus == Kit.GOLD){
			kit = "Gold";
		}
		if(xSurf.kitstatus == Kit.Onehit){
			kit = "Onehit";
		}
		if(xSurf.kitstatus == Kit.Yellow){
			kit = "Yellow";
		}
		if(xSurf.kitstatus == Kit.Fisher){
			kit = "Fisher";
		}
		if(xSurf.kitstatus == Kit.Miner){
			kit = "Miner";
		}
		if(xSurf.kitstatus == Kit.baker){
			kit = "Backer";
		}
		if(xSurf.kitstatus == Kit.FlameBow){
			kit = "Flamebow";
		}
		if(xSurf.kitstatus == Kit.coder){
			kit = "Coder";
		}
		if(xSurf.mapstatus == Map.Map1){
			map = "Map1";
		}
		if(xSurf.mapstatus == Map.Map2){
			map = "Map2";
		}
		if(xSurf.mapstatus == Map.Map3){
			map = "Map3";
		}
		// The result reads Online - <map> - <kit> with colour codes, e.g. Online - Map2 - Iron.
		e.setMotd("§aOnline §7-§c " + map + " §7-§c " + kit);
	}
	}
