/*
 * Runs a repeating one-second countdown that refreshes every online scoreboard, warns players as
 * the kit change nears and calls KitChanger.changeKit at zero.
 */
package KitManager;

import main.xSurf;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class KitCountdown {
    
	/**
	 * Counts down from 180; Kit_Change_Inv also resets it to 180 after a manual pick.
	 */
	public static int kitcounter = 180;
	
	public static int sch;
	public static void kitcountdown() {
		// Starts after 10 ticks and repeats every 20 ticks, about once a second; sch keeps the
		// task id.
		sch = Bukkit.getScheduler().scheduleSyncRepeatingTask(xSurf.getInstance(), new Runnable() {
			@Override
			public void run() {
				kitcounter--;
				for(Player all : Bukkit.getOnlinePlayers())
				{
					xSurf.getInstance().updateScoreboard(all);
				}
                if (kitcounter == 90 || kitcounter == 60 || kitcounter == 30 || kitcounter == 10 || kitcounter == 5 || kitcounter == 4 || kitcounter == 3 || kitcounter == 2 || kitcounter == 1) {
                	Bukkit.broadcastMessage(xSurf.prefix + "§bThe Kit change§e takes place in §b" + kitcounter + "§e Seconds!");
                	for(Player all : Bukkit.getOnlinePlayers())
					{
                		all.playSound(all.getLocation(), Sound.NOTE_BASS, 3, 3);
					}
                }
    			if(kitcounter==0) {
            		KitChanger.changeKit();
            		kitcounter=180;
            	}
            }
		},  10,   20);
	}
}
