/*
 * Covers Build's mode toggle and how a quit ends it, the block rules of Block_Listener, the
 * bedrock reward given once per round, and deaths in both kinds of water. It sets blocks and moves
 * players through console lines.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.junit.jupiter.api.Test;

class WorldTest extends PluginRun
{
	@Test
	void buildModeTogglesAndEndsOnQuit()
	{
		run("op Alice", "join Alice", "Alice: /build");
		assertEquals(GameMode.CREATIVE, player("Alice").gameMode);
		assertTrue(Build.build.contains("Alice"));
		run("Alice: /build");
		assertEquals(GameMode.ADVENTURE, player("Alice").gameMode);
		assertFalse(Build.build.contains("Alice"));
		// Entering build mode and then quitting must remove the name, so a later rejoin does not
		// find the player still marked as a builder.
		run("Alice: /build", "quit Alice");
		assertFalse(Build.build.contains("Alice"));
	}

	@Test
	void onlyBuildersBreakAndPlaceBlocks()
	{
		// The second player is not in build mode, so the break and the place are cancelled: the
		// grass stays and 2 64 2 stays air. In build mode the first player changes both blocks.
		run("op Alice", "join Alice", "join Bob", "Alice: /build", "block 1 64 1 GRASS", "break Bob 1 64 1",
				"place Bob 2 64 2 TNT");
		World world = Bukkit.getWorld("world");
		assertEquals(Material.GRASS, world.getBlockAt(1, 64, 1).getType());
		assertEquals(Material.AIR, world.getBlockAt(2, 64, 2).getType());
		run("break Alice 1 64 1", "place Alice 2 64 2 TNT");
		assertEquals(Material.AIR, world.getBlockAt(1, 64, 1).getType());
		assertEquals(Material.TNT, world.getBlockAt(2, 64, 2).getType());
	}

	@Test
	void bedrockSurpriseOncePerRound()
	{
		// The bedrock is one block under the spot at y 64 where the player then steps.
		run("op Alice", "join Alice", "block 3 63 3 BEDROCK");
		assertTrue(run("move Alice 3 64 3").contains("§eYou got a Suprise!"));
		assertNotNull(player("Alice").inventory.getItem(1));
		// A later visit is refused once, not again on each move while standing there.
		String again = run("move Alice 0 64 0", "move Alice 3 64 3", "move Alice 3.5 64 3");
		assertTrue(count(again, "[Alice] hears VILLAGER_NO") == 1 && !again.contains("Suprise"), again);
		// /nextkit starts a new round, after which the same bedrock gives the reward again.
		assertTrue(run("Alice: /nextkit", "move Alice 3 64 3").contains("Suprise"));
	}

	@Test
	void waterKills()
	{
		run("join Alice", "join Bob", "block 4 64 4 WATER", "block 5 64 5 STATIONARY_WATER");
		// One player steps into flowing water and one into still water; both end at health 0.
		assertTrue(run("move Alice 4 64 4", "move Bob 5 64 5").contains("Alice §7died."));
		assertEquals(0, player("Alice").health);
		assertEquals(0, player("Bob").health);
	}
}
