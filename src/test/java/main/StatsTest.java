/*
 * Checks the stats shown on the sidebar and by /stats, the resets done by /resetmystats and
 * /resetstats, and what Death_Listener writes to the stats files. The tests read and write the
 * per-player YAML files under plugins/Surf/Stats through PluginRun's setStats and stats helpers,
 * whose string gives Killstreak, Level, Kills and Tode in that order.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class StatsTest extends PluginRun
{
	@Test
	void sidebarShowsStatsAndCountdowns() throws IOException
	{
		run("join Alice");
		// These values are written after the join, so the file the join creates does not replace
		// them.
		setStats("Alice", 0, 3, 5, 2);
		String look = run("tick 10", "look Alice");
		assertTrue(look.contains("sidebar    §3Surf\n  §6Map Change§7: 300\n  §6Kit Change§7: 179\n  §eKills§7:     5\n"
				+ "  §eLevel§7:     3\n  §eDeaths§7:     2\n"), look);
	}

	@Test
	void ownStatsAfterAKill()
	{
		String stats = run("join Alice", "join Bob", "kill Alice Bob", "Bob: /stats");
		// Starting from fresh files, one kill gives Killstreak 1, Kills 1 and Deaths 0, and the
		// K/D shows 1.0 even though deaths are 0.
		assertTrue(stats.contains("Killstreak§7:§e 1\n[Bob]  §3Level§7:§e 1\n[Bob]  §3Kills§7:§e 1\n"
				+ "[Bob]  §3Deaths§7:§e 0\n[Bob]  §3K/D§7:§e 1.0\n"), stats);
	}

	@Test
	void someonesStatsFromTheirFile() throws IOException
	{
		setStats("Bob", 2, 1, 4, 2);
		String stats = run("join Alice", "Alice: /stats Bob");
		// 4 kills over 2 deaths gives a K/D of 2.0.
		assertTrue(stats.contains("Stats of§6 Bob") && stats.contains("Kills§7:§e 4\n[Alice]  §3Deaths§7:§e 2\n"
				+ "[Alice]  §3K/D§7:§e 2.0\n"), stats);
	}

	@Test
	void statsOfANameWithNoFileOrOutsideTheFolderAreTheDefaults() throws IOException
	{
		// This file lies one folder above Stats and can only be reached through a name containing
		// "../". It must not be read, so both that name and an unknown name must give the
		// defaults, Killserie 0 and Level 1.
		YamlConfiguration outside = new YamlConfiguration();
		outside.set("../Evil.Kills", 9);
		outside.save(new File("plugins/Surf/Evil.yml"));
		run("join Alice");
		for(String name : new String[] {"Nobody", "../Evil"})
		{
			assertTrue(run("Alice: /stats " + name).contains("Current Killserie§7:§e 0\n[Alice]  §3Level§7:§e 1"), name);
		}
	}

	@Test
	void resetMyStatsKicks() throws IOException
	{
		run("join Alice");
		setStats("Alice", 3, 4, 30, 5);
		assertTrue(run("Alice: /resetmystats").contains("[Alice] kicked: "));
		// The reset leaves the default values (Level 1, zeros elsewhere), and the player is
		// kicked, so no online player of that name remains.
		assertEquals("0 1 0 0", stats("Alice"));
		assertNull(player("Alice"));
	}

	@Test
	void resetStatsWithNoNameOnlineAndOffline() throws IOException
	{
		run("op Alice", "join Alice", "join Bob");
		setStats("Bob", 3, 4, 30, 5);
		// Without a name the command only prints its usage line.
		assertTrue(run("Alice: /resetstats").contains("[Alice] §7[§3Surf§7] §cNutzte /resetstats <Name>"));
		String printed = run("Alice: /resetstats Bob");
		assertTrue(printed.contains("§cThe stats from §eBob §care now gone!") && printed.contains("[Bob] kicked: "));
		assertEquals("0 1 0 0", stats("Bob"));
		assertNull(player("Bob"));
		// The player is now offline and the file holds old values again, so this second reset goes
		// through the file alone. A name that has no file gets a fresh default file.
		setStats("Bob", 3, 4, 30, 5);
		run("Alice: /resetstats Bob", "Alice: /resetstats Carl");
		assertEquals("0 1 0 0", stats("Bob"));
		assertEquals("0 1 0 0", stats("Carl"));
	}

	@Test
	void deathCountsForVictimAndKiller() throws IOException
	{
		run("join Alice", "join Bob");
		setStats("Alice", 4, 1, 0, 0);
		setStats("Bob", 3, 1, 9, 0);
		String printed = run("kill Alice Bob");
		// The victim's streak goes from 4 to 0 and Tode from 0 to 1. The killer's Kills go from 9
		// to 10, which meets the tenth-kill rule, so Level goes from 1 to 2 and the streak from 3
		// to 4.
		assertEquals("0 1 0 1", stats("Alice"));
		assertEquals("4 2 10 0", stats("Bob"));
		assertTrue(printed.contains("[Broadcast] §7[§3Surf§7] Alice §7was killed by Bob§7."));
		// A streak of 4 is below 10, so no stopped-streak line is printed.
		assertFalse(printed.contains("Alice died") || printed.contains("gestoppt"));
	}

	@Test
	void killerEndingAStreakOfTenIsAnnounced() throws IOException
	{
		run("join Alice", "join Bob");
		setStats("Alice", 10, 1, 0, 0);
		// A streak of exactly 10 is announced.
		assertTrue(run("kill Alice Bob").contains("Bob §5hat die §e10§eer §5Killstreak von Alice §5gestoppt!"));
	}
}
