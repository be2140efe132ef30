package main;

import static org.junit.jupiter.api.Assertions.assertFalse;

import KitManager.KitCountdown;

import MapManager.MapCountdown;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.regex.Pattern;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import standin.Server;
import standin.ServerPlayer;

/**
 * Each test starts a fresh stand-in server with the plug-in, in a working folder under target/,
 * and drives it with console lines.
 */
abstract class PluginRun
{
	Server server;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private int seen;
	private PrintStream console;

	@BeforeEach
	void start() throws Exception
	{
		File plugins = new File("plugins");
		if(plugins.exists())
		{
			Files.walk(plugins.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
		// The plug-in's static state outlives a server in one JVM; a real server starts afresh.
		xSurf.items.clear();
		Build.build.clear();
		KitCountdown.kitcounter = 180;
		MapCountdown.mapcounter = 300;
		console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
		server.start();
	}

	@AfterEach
	void stop()
	{
		System.setOut(console);
	}

	/**
	 * Runs console lines and gives all that was printed since the last call; no exception and no
	 * refused line may be among it.
	 */
	String run(String... lines)
	{
		for(String line : lines)
		{
			server.console(line);
		}
		String printed = new String(out.toByteArray(), seen, out.size() - seen, StandardCharsets.UTF_8);
		seen = out.size();
		assertFalse(printed.contains("Exception") || printed.contains("Can't do"), printed);
		return printed;
	}

	ServerPlayer player(String name)
	{
		return server.find(name);
	}

	static int count(String text, String part)
	{
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	static void setStats(String name, int killstreak, int level, int kills, int tode) throws IOException
	{
		FileConfiguration cfg = new YamlConfiguration();
		cfg.set(name + ".Killstreak", killstreak);
		cfg.set(name + ".Level", level);
		cfg.set(name + ".Kills", kills);
		cfg.set(name + ".Tode", tode);
		cfg.save(new File("plugins/Surf/Stats/" + name + ".yml"));
	}

	/**
	 * Killstreak, Level, Kills and Tode from the player's stats file.
	 */
	static String stats(String name)
	{
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins/Surf/Stats/" + name + ".yml"));
		return cfg.getInt(name + ".Killstreak") + " " + cfg.getInt(name + ".Level") + " " + cfg.getInt(name + ".Kills")
				+ " " + cfg.getInt(name + ".Tode");
	}

	static void spawn(String map, int x, int y, int z) throws IOException
	{
		File file = new File("plugins/Surf/Maps.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("Surf." + map + ".World", "world");
		cfg.set("Surf." + map + ".X", x);
		cfg.set("Surf." + map + ".Y", y);
		cfg.set("Surf." + map + ".Z", z);
		cfg.save(file);
	}

	String place(String name)
	{
		return player(name).location.toString();
	}
}
