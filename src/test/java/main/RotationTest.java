/*
 * Checks the timed and manual kit and map rotation: the countdown warnings and the switch they
 * lead to, the /changekit and /changemap menus, cycling with /nextkit and /nextmap, /setwarp
 * storing a map spawn, and refusal without permission. The tick counts are chosen so that a
 * countdown reaches its last step. The counters drop once within the first ten ticks and then
 * every 20 ticks, so 10 + 179 × 20 = 3590 ticks empties the kit counter of 180 and 10 + 299 × 20 =
 * 5990 the map counter of 300.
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

import java.io.File;
import java.io.IOException;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

import standin.ServerInventory;

class RotationTest extends PluginRun
{
	@Test
	void kitCountdownWarnsThenGivesEveryoneTheNextKit()
	{
		run("join Alice");
		// The name is put in xSurf.items so the test can show that the kit change clears it.
		xSurf.items.add("Alice");
		// 3589 is one tick short of the change, so all the warnings have appeared but the kit is
		// still Meet.
		String printed = run("tick 3589");
		for(int s : new int[] {90, 60, 30, 10, 5, 4, 3, 2, 1})
		{
			assertTrue(printed.contains("§bThe Kit change§e takes place in §b" + s + "§e Seconds!"), "" + s);
		}
		// There are exactly nine, so no count is warned twice and no other count is warned.
		assertEquals(9, count(printed, "The Kit change"));
		assertTrue(printed.contains("[Alice] hears NOTE_BASS"));
		assertEquals(Kit.Meet, xSurf.kitstatus);
		printed = run("tick 1");
		// The broadcast is followed at once by a sound for each online player.
		assertTrue(printed.contains("[Broadcast] §7[§3Surf§7] §cThe §bKit§c changed to§b GOLD!\n[Alice] hears ANVIL_USE"));
		assertEquals(Kit.GOLD, xSurf.kitstatus);
		assertEquals(Material.GOLD_SWORD, player("Alice").inventory.getItem(0).getType());
		assertFalse(xSurf.items.contains("Alice"));
		// After the change the counter starts again at 180.
		assertEquals(180, KitCountdown.kitcounter);
	}

	@Test
	void mapCountdownWarnsThenTeleportsEveryoneToTheNextMap() throws IOException
	{
		spawn("Map2", 10, 70, 10);
		run("join Alice");
		// 5989 is one tick short of the map change.
		String printed = run("tick 5989");
		for(int s : new int[] {150, 120, 90, 60, 30, 10, 5, 4, 3, 2, 1})
		{
			assertTrue(printed.contains("§6Mapchange§e in §6" + s + "§e Seconds!"), "" + s);
		}
		assertEquals(11, count(printed, "Mapchange"));
		assertEquals(Map.Map1, xSurf.mapstatus);
		// items is filled only after the warnings, to show that the map change itself clears it.
		xSurf.items.add("Alice");
		assertTrue(run("tick 1").contains("§cThe §4Map§c changed to: §4Map2!"));
		assertEquals(Map.Map2, xSurf.mapstatus);
		assertTrue(place("Alice").startsWith("world 10.0 70.0 10.0"));
		assertFalse(xSurf.items.contains("Alice"));
		assertEquals(300, MapCountdown.mapcounter);
	}

	@Test
	void kitMenuShowsTheElevenKits()
	{
		run("op Alice", "join Alice");
		assertTrue(run("Alice: /changekit").contains("[Alice] opens §bWhich Kit?"));
		ServerInventory menu = player("Alice").open;
		Material[] icons = {Material.RAW_BEEF, Material.GOLD_CHESTPLATE, Material.IRON_SWORD, Material.BOW,
				Material.DIAMOND_SWORD, Material.SPONGE, Material.FISHING_ROD, Material.DIAMOND_PICKAXE, Material.CAKE,
				Material.BOW, Material.REDSTONE_TORCH_ON};
		for(int i = 0; i < icons.length; i++)
		{
			assertEquals(icons[i], menu.getItem(i).getType());
		}
		// There are exactly eleven icons, in slots 0 to 10, and slot 11 is empty.
		assertNull(menu.getItem(11));
	}

	@Test
	void pickingAKitGivesItToEveryoneAtOnce()
	{
		// tick 100 moves both counters off their start values (kit 180 to 175), so finding 180
		// after the pick shows that the pick restarted the counter.
		run("op Alice", "join Alice", "join Bob", "tick 100", "Alice: /changekit");
		// Slot 10 is the last icon, coder. The click is cancelled, so nothing leaves the menu.
		assertTrue(run("click Alice 10").contains("InventoryClickEvent cancelled"));
		assertEquals(Kit.coder, xSurf.kitstatus);
		// The other player, who did not click, gets the new kit as well.
		assertEquals(Material.REDSTONE_BLOCK, player("Bob").inventory.getItem(0).getType());
		assertNull(player("Alice").open);
		assertEquals(180, KitCountdown.kitcounter);
	}

	@Test
	void everyKitIconPicksItsOwnKit()
	{
		run("op Alice", "join Alice");
		Kit[] kits = {Kit.Meet, Kit.GOLD, Kit.Iron, Kit.Supersniper, Kit.Onehit, Kit.Yellow, Kit.Fisher, Kit.Miner,
				Kit.baker, Kit.FlameBow, Kit.coder};
		for(int i = 0; i < kits.length; i++)
		{
			// The menu is reopened for each pick, and icon i must give kits[i].
			run("Alice: /changekit", "click Alice " + i);
			assertEquals(kits[i], xSurf.kitstatus, "icon " + i);
		}
	}

	@Test
	void mapMenuShowsTheThreeMaps()
	{
		run("op Alice", "join Alice");
		assertTrue(run("Alice: /changemap").contains("[Alice] opens §bWhich Map?\n  0: GRASS §7Map1\n  1: GRASS §7Map2\n  2: GRASS §7Map3\n"));
	}

	@Test
	void pickingAMapTeleportsEveryone() throws IOException
	{
		spawn("Map3", 3, 70, 3);
		run("op Alice", "join Alice", "join Bob", "tick 100", "Alice: /changemap", "click Alice 2");
		assertEquals(Map.Map3, xSurf.mapstatus);
		assertTrue(place("Bob").startsWith("world 3.0 70.0 3.0"));
		assertNull(player("Alice").open);
		assertEquals(300, MapCountdown.mapcounter);
	}

	@Test
	void nextKitGoesThroughTheWholeCycle()
	{
		run("op Alice", "join Alice", "tick 100");
		// Eleven /nextkit calls starting from Meet visit every kit once and end on Meet again,
		// whose slot 0 item is raw beef.
		Kit[] order = {Kit.GOLD, Kit.Iron, Kit.Supersniper, Kit.Onehit, Kit.Yellow, Kit.Fisher, Kit.Miner, Kit.baker,
				Kit.FlameBow, Kit.coder, Kit.Meet};
		for(Kit kit : order)
		{
			run("Alice: /nextkit");
			assertEquals(kit, xSurf.kitstatus);
		}
		assertEquals(Material.RAW_BEEF, player("Alice").inventory.getItem(0).getType());
		assertEquals(180, KitCountdown.kitcounter);
	}

	@Test
	void nextMapGoesThroughTheWholeCycle() throws IOException
	{
		spawn("Map2", 10, 70, 10);
		run("op Alice", "join Alice", "tick 100", "Alice: /nextmap");
		assertEquals(Map.Map2, xSurf.mapstatus);
		assertTrue(place("Alice").startsWith("world 10.0 70.0 10.0"));
		assertEquals(300, MapCountdown.mapcounter);
		run("Alice: /nextmap");
		assertEquals(Map.Map3, xSurf.mapstatus);
		run("Alice: /nextmap");
		// After Map3 the cycle wraps back to Map1.
		assertEquals(Map.Map1, xSurf.mapstatus);
	}

	@Test
	void setwarpStoresTheSpawnThatTeleportsUse()
	{
		// Slot 1 of the setwarp menu is Map2, so the position 7 80 9 becomes Map2's spawn.
		run("op Alice", "join Alice", "move Alice 7 80 9", "Alice: /setwarp", "click Alice 1");
		FileConfiguration maps = YamlConfiguration.loadConfiguration(new File("plugins/Surf/Maps.yml"));
		assertEquals("world", maps.getString("Surf.Map2.World"));
		assertEquals(80, maps.getDouble("Surf.Map2.Y"));
		assertNull(player("Alice").open);
		run("move Alice 0 64 0", "Alice: /nextmap");
		// /nextmap goes from Map1 to Map2 and teleports to the spawn just stored, without any
		// reload of Maps.yml.
		assertTrue(place("Alice").startsWith("world 7.0 80.0 9.0"));
	}

	@Test
	void guardedCommandsRefuseWithoutPermission()
	{
		run("join Bob");
		// Among the answers, exactly one carries the first refusal text and four the second. A
		// reason line with Grund appears, and no menu opens and no one is kicked.
		String printed = run("Bob: /changekit", "Bob: /changemap", "Bob: /nextkit", "Bob: /nextmap", "Bob: /build",
				"Bob: /setwarp", "Bob: /resetstats Bob");
		assertEquals(1, count(printed, "§cSry! :3"));
		assertEquals(4, count(printed, "§cNope! :3"));
		assertTrue(printed.contains("§cGrund§7: §4Missbrauch"));
		assertFalse(printed.contains("opens") || printed.contains("kicked"));
		assertEquals(Kit.Meet, xSurf.kitstatus);
		assertEquals(Map.Map1, xSurf.mapstatus);
		// /build was refused, so the player stays in adventure mode.
		assertEquals(GameMode.ADVENTURE, player("Bob").gameMode);
	}
}
