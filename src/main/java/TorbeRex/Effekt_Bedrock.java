package TorbeRex;

import java.util.Random;

import main.xSurf;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

public class Effekt_Bedrock implements Listener
{
	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		// Runs on every move event, head turns included, and tests the block under the
		// destination.
		if(e.getTo().getBlock().getRelative(BlockFace.DOWN).getType() == Material.BEDROCK)
		{
			// xSurf.items lists players who already got a surprise; KitChanger clears it, so each
			// player gets one per kit round.
			if(!(xSurf.items.contains(e.getPlayer().getName())))
			{
				e.getPlayer().sendMessage(xSurf.prefix + "§eYou got a Suprise!");
				xSurf.items.add(e.getPlayer().getName());
				ItemStack random = null;
				Random r = new Random();
				// nextInt(5) gives 0 to 4, one per case, so random is always set before addItem.
				int zufall = r.nextInt(5);
				switch(zufall)
				{
				case 0:
					random = new ItemStack(373, 1,(short)8233);
					break;
				case 1:
					random = new ItemStack(373, 1,(short)8226);
					break;
				case 2:
					random = new ItemStack(Material.TNT);
					break;
				case 3:
					random = new ItemStack(Material.GOLDEN_APPLE,2);
					break;
				case 4:
					random = new ItemStack(373, 2,(short)16396);
				}
				e.getPlayer().getInventory().addItem(random);
			} 
			// Moves that start on bedrock too are the same visit and stay silent.
			else if(e.getFrom().getBlock().getRelative(BlockFace.DOWN).getType() != Material.BEDROCK)
			{
				Player p = e.getPlayer();
				// Repeat visits in the same round only get a refusal sound, once as the player steps on.
				e.getPlayer().playSound(p.getLocation(), Sound.VILLAGER_NO, 10, 1);
			}
		}
	}
}
