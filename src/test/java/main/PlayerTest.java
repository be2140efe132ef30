/*
 * Drives a freshly started server through console lines (join, quit, kill, respawn, ping, fall,
 * chat, hunger, drop, pickup, hit) and checks the messages, game modes, inventories, locations and
 * stats files that result. Each test begins with an empty plugins folder and with the statics
 * reset by PluginRun.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import KitManager.Kit;
import KitManager.KitCountdown;

import MapManager.Map;
import MapManager.MapCountdown;

import java.io.IOException;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.junit.jupiter.api.Test;

import standin.ServerPlayer;

class PlayerTest extends PluginRun
{
	@Test
	void enablePrintsBannerAndStartsCountdowns()
	{
		// After ten ticks each countdown has already taken one step, to 179 and 299.
		String printed = run("tick 10");
		assertTrue(printed.contains("Surf by [SampleDev]\nVersion: Alpha 1.0\n"), printed);
		assertEquals(Map.Map1, xSurf.mapstatus);
		assertEquals(Kit.Meet, xSurf.kitstatus);
		assertTrue(server.plugin.getCommand("build").getExecutor() instanceof Build);
		assertEquals(179, KitCountdown.kitcounter);
		assertEquals(299, MapCountdown.mapcounter);
	}

	@Test
	void joinPreparesPlayerOnCurrentMapWithKit() throws IOException
	{
		spawn("Map1", 5, 70, 5);
		// These stats are written before the joins, so the join can be shown to zero only the
		// Killstreak of an existing file.
		setStats("SampleDev", 5, 3, 7, 2);
		String printed = run("join Alice", "join SampleDev");
		// The vanilla join message does not appear.
		assertFalse(printed.contains("joined the game"));
		assertTrue(printed.contains("[Alice] §7[§3Surf§7] Surf by: SampleDev[SampleAlias]"));
		assertTrue(printed.contains("[Alice] §7[§3Surf§7] §eCurrent Map§7: §bMap1"));
		assertTrue(printed.contains("[Alice] §7[§3Surf§7] §eCurrent Kit§7: §bMeet"));
		ServerPlayer alice = player("Alice");
		assertEquals(GameMode.ADVENTURE, alice.gameMode);
		// Map1 is the starting map, so the join lands on the spawn that spawn() wrote for it.
		assertTrue(place("Alice").startsWith("world 5.0 70.0 5.0"));
		assertEquals(Material.RAW_BEEF, alice.inventory.getItem(0).getType());
		// A first join creates a file with Level 1 and zeros elsewhere; the existing file goes
		// from Killstreak 5 to 0 and keeps 3, 7 and 2.
		assertEquals("0 1 0 0", stats("Alice"));
		assertEquals("0 3 7 2", stats("SampleDev"));
		assertEquals("§4§l[DEV]§bMaster", player("SampleDev").getDisplayName());
	}

	@Test
	void quitAnnouncesAStreakOfTenOrMore() throws IOException
	{
		run("join Alice", "join Bob");
		// The stats are set after the join so that the quit reads these values and not a fresh
		// file.
		setStats("Alice", 12, 2, 20, 1);
		String printed = run("quit Alice", "quit Bob");
		// 12 is at least 10, so the quitter's streak is announced; the second player, with a fresh
		// file, gets no such line, and the vanilla quit message does not appear.
		assertTrue(printed.contains("[Broadcast] §7[§3Surf§7] Alice §5hat seine §e12§eer §5Killstreak selber gestoppt!"));
		assertFalse(printed.contains("Bob §5hat") || printed.contains("left the game"));
	}

	@Test
	void respawnTeleportsThenGivesKit() throws IOException
	{
		spawn("Map1", 5, 70, 5);
		run("join Alice", "kill Alice", "respawn Alice");
		// Right after the respawn the inventory is still empty. The teleport and the kit arrive
		// only after two more ticks.
		assertNull(player("Alice").inventory.getItem(0));
		run("tick 2");
		assertTrue(place("Alice").startsWith("world 5.0 70.0 5.0"));
		assertEquals(Material.RAW_BEEF, player("Alice").inventory.getItem(0).getType());
	}

	@Test
	void pingShowsMapAndKit()
	{
		assertTrue(run("ping").contains("MOTD: §aOnline §7-§c Map1 §7-§c Meet\n"));
	}

	@Test
	void fallDamageIsCancelled()
	{
		assertTrue(run("join Alice", "fall Alice").contains("EntityDamageEvent cancelled"));
		// 20 is full health, so the fall took nothing.
		assertEquals(20, player("Alice").health);
	}

	@Test
	void chatShowsLevel() throws IOException
	{
		run("join Alice");
		// Level 7 is written after the join, and it shows in the next chat line because
		// Chat_Listener rereads the file for each message.
		setStats("Alice", 0, 7, 0, 0);
		assertTrue(run("Alice: hello").contains("§7[§e7§7] §rAlice§7: §fhello\n"));
	}

	@Test
	void foodStaysFull()
	{
		run("join Alice", "hunger Alice");
		// The hunger command leaves food at 20, its full value.
		assertEquals(20, player("Alice").food);
	}

	@Test
	void kitItemsCantBeDroppedAndNothingPickedUp()
	{
		run("join Alice", "drop Alice 0", "pickup Alice TNT");
		// Slot 0 keeps the kit item after the drop, and slot 1 stays empty after the pickup.
		assertEquals(Material.RAW_BEEF, player("Alice").inventory.getItem(0).getType());
		assertNull(player("Alice").inventory.getItem(1));
	}

	@Test
	void buildersCantHurtPlayers()
	{
		// The first /build puts the hitter in build mode, so the hit is cancelled. The second
		// /build ends it, and the next hit lands for 4 (20 to 16).
		run("op Alice", "join Alice", "join Bob", "Alice: /build", "hit Bob Alice");
		assertEquals(20, player("Bob").health);
		run("Alice: /build", "hit Bob Alice");
		assertEquals(16, player("Bob").health);
	}
}
