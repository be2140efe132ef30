/*
 * Advances the shared current kit, xSurf.kitstatus, one step around a fixed cycle and hands the
 * new kit to everyone online. The cycle runs Meet, GOLD, Iron, Supersniper, Onehit, Yellow,
 * Fisher, Miner, baker, FlameBow, coder and back to Meet, which is not the order the enum
 * declares. KitCountdown calls changeKit when its timer reaches zero, and Kit_Change_Inv calls it
 * after setting kitstatus to the kit just before the one a player picks. Each branch sets the next
 * kit, broadcasts it, then for every online player plays a sound, gives the kit and clears their
 * name from xSurf.items.
 */
package KitManager;

import main.xSurf;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class KitChanger
{
	/**
	 * At most one branch runs per call, chosen by the kit current on entry; all eleven kits have a
	 * branch, so only a null kitstatus leaves everything unchanged.
	 */
	public static void changeKit()
    {
       // A full cycle takes eleven changes, about 33 minutes when driven only by the 180-second
       // countdown.
       if(xSurf.kitstatus == Kit.Meet)
       {
            // The new kit is stored before the broadcast and before Kits.givekit runs, so the
            // message names the new kit, for example "changed to GOLD" when leaving Meet.
            xSurf.kitstatus = Kit.GOLD;
            Bukkit.broadcastMessage(xSurf.prefix + "§cThe §bKit§c changed to§b " + xSurf.kitstatus + "!");
            for(Player all : Bukkit.getOnlinePlayers())
            {
                all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 3);
                Kits.givekit(all);
                // Removing the name lets the player get another bedrock surprise from
                // Effekt_Bedrock, which gives one only to names not in xSurf.items.
                if(xSurf.items.contains(all.getName()))
                {
	                xSurf.items.remove(all.getName());
                }
        	}
        }
        else if(xSurf.kitstatus == Kit.GOLD)
        {
           	xSurf.kitstatus = Kit.Iron;
        	Bukkit.broadcastMessage(xSurf.prefix + "§cThe §bKit§c changed to§b " + xSurf.kitstatus + "!");
			for(Player all : Bukkit.getOnlinePlayers())
			{
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 3);
				Kits.givekit(all);
				if(xSurf.items.contains(all.getName()))
                {
	               	xSurf.items.remove(all.getName());
                }
			}
        }
        else if(xSurf.kitstatus == Kit.Iron)
		{
        	xSurf.kitstatus = Kit.Supersniper;
			Bukkit.broadcastMessage(xSurf.prefix + "§cThe §bKit§c changed to§b " + xSurf.kitstatus + "!");
			for(Player all : Bukkit.getOnlinePlayers())
			{
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 3);
				Kits.givekit(all);
				if(xSurf.items.contains(all.getName()))
                {
        			xSurf.items.remove(all.getName());
                }
			}
		}
        else if(xSurf.kitstatus == Kit.Supersniper)
		{
			xSurf.kitstatus = Kit.Onehit;
			Bukkit.broadcastMessage(xSurf.prefix + "§cThe §bKit§c changed to§b " + xSurf.kitstatus + "!");
			for(Player all : Bukkit.getOnlinePlayers())
			{
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 3);
				Kits.givekit(all);
				if(xSurf.items.contains(all.getName()))
                {
	                xSurf.items.remove(all.getName());
                }
			}
        }
        else if(xSurf.kitstatus == Kit.Onehit)
		{
        	xSurf.kitstatus = Kit.Yellow;
          	Bukkit.broadcastMessage(xSurf.prefix + "§cThe §bKit§c changed to§b " + xSurf.kitstatus + "!");
            for(Player all : Bukkit.getOnlinePlayers())
            {
            	all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 3);
                Kits.givekit(all);
            	if(xSurf.items.contains(all.getName()))
                {
                    xSurf.items.remove(all.getName());
                }
        	}
        } 
        else if(xSurf.kitstatus == Kit.Yellow)
        {
        	// Yellow hands over to Fisher; the per-player steps match the first branch, so a
        	// change to those steps must be made in all eleven branches.
        	xSurf.kitstatus = Kit.Fisher;
            Bukkit.broadcastMessage(xSurf.prefix + "§cThe §bKit§c changed to§b " + xSurf.kitstatus + "!");
            for(Player all : Bukkit.getOnlinePlayers())
            {
            	all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 3);
            	Kits.givekit(all);
            	if(xSurf.items.contains(all.getName()))
            	{
            		xSurf.items.remove(all.getName());
            	}
            }
        }        
        else if(xSurf.kitstatus == Kit.Fisher)
        {
        	xSurf.kitstatus = Kit.Miner;
            Bukkit.broadcastMessage(xSurf.prefix + "§cThe §bKit§c changed to§b " + xSurf.kitstatus + "!");
            for(Player all : Bukkit.getOnlinePlayers())
            {
            	all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 3);
            	Kits.givekit(all);
            	if(xSurf.items.contains(all.getName()))
                {
             		xSurf.items.remove(all.getName());
        		}
        	}
        } 
        else if(xSurf.kitstatus == Kit.Miner)
		{
        	xSurf.kitstatus = Kit.baker;
            Bukkit.broadcastMessage(xSurf.prefix + "§cThe §bKit§c changed to§b " + xSurf.kitstatus + "!");
            for(Player all : Bukkit.getOnlinePlayers())
			{
            	all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 3);
                Kits.givekit(all);
                if(xSurf.items.contains(all.getName()))
                {
                	xSurf.items.remove(all.getName());
                }
            }
        }
        else if(xSurf.kitstatus == Kit.baker)
        {
        	xSurf.kitstatus = Kit.FlameBow;
            Bukkit.broadcastMessage(xSurf.prefix + "§cThe §bKit§c changed to§b " + xSurf.kitstatus + "!");
            for(Player all : Bukkit.getOnlinePlayers())
            {
                all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 3);
                Kits.givekit(all);
           		if(xSurf.items.contains(all.getName()))
                {
               		xSurf.items.remove(all.getName());
                }
            }
        }
        else if(xSurf.kitstatus == Kit.FlameBow)
        {
        	xSurf.kitstatus = Kit.coder;
            Bukkit.broadcastMessage(xSurf.prefix + "§cThe §bKit§c changed to§b " + xSurf.kitstatus + "!");
            for(Player all : Bukkit.getOnlinePlayers())
            {
            	all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 3);
                Kits.givekit(all);
                if(xSurf.items.contains(all.getName()))
                {
                	xSurf.items.remove(all.getName());
                }
            }
        }
        else if(xSurf.kitstatus == Kit.coder)
        {
        	// coder wraps round to Meet, closing the cycle, so the kit after coder is again Meet
        	// and then GOLD.
        	xSurf.kitstatus = Kit.Meet;
            Bukkit.broadcastMessage(xSurf.prefix + "§cThe §bKit§c changed to§b " + xSurf.kitstatus + "!");
            for(Player all : Bukkit.getOnlinePlayers())
            {
            	all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 3);
            	Kits.givekit(all);
            	if(xSurf.items.contains(all.getName()))
                {
                	xSurf.items.remove(all.getName());
                }
            }
        }
    }
}
