/*
 * Runs a repeating task that counts mapcounter down once per run, announces the remaining time
 * with a sound at set marks, and at zero changes the map and restarts from 300.
 */
package MapManager;

import main.xSurf;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class MapCountdown {

	/**
	 * Seconds until the next automatic map change; Map_Change_Inv also resets it to 300 after a
	 * manual change.
	 */
	public static int mapcounter = 300;
	public static int sch2;
	
	
	public static void mapcountdown() {
	  sch2 = Bukkit.getScheduler().scheduleSyncRepeatingTask(xSurf.getInstance(), new Runnable(){
		  
		  @Override
		  
		  public void run(){
			  
			  mapcounter --;
			  
			  // Decrementing before the check means that, from the default 300, the first
			  // announcement comes at 150.
			  if(mapcounter == 150 || mapcounter == 120 || mapcounter == 90 || mapcounter == 60 || mapcounter == 30 || mapcounter == 10 ||
					  mapcounter == 5 || mapcounter == 4 || mapcounter == 3 || mapcounter == 2 || mapcounter == 1 ){

				  Bukkit.broadcastMessage(xSurf.prefix + "§6Mapchange§e in §6" + mapcounter  + "§e Seconds!");
				  for (Player all :Bukkit.getOnlinePlayers()){
					  
					  all.playSound(all.getLocation(), Sound.NOTE_BASS, 3F , 3F);
				  }
			  }
			  if(mapcounter == 0){	
				MapChanger.changeMap();
				mapcounter = 300;
			 }
		  }
	  }, 10,20);

	 }
	
	}
