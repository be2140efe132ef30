// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/**
 * Reads and writes its values as YAML through SnakeYAML.
 */
public class YamlConfiguration extends FileConfiguration
{
	/**
	 * A missing or unreadable file gives an empty configuration; a broken one is reported too.
	 */
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		if(file.exists())
		{
			try(Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8))
			{
				Object data = new Yaml().load(in);
				if(data instanceof Map)
				{
					config.root = sections((Map<?, ?>) data);
				}
			} catch (IOException | YAMLException e)
			{
				e.printStackTrace();
			}
		}
		return config;
	}

	/**
	 * YAML reads a key such as 123 as a number; paths name keys as text.
	 */
	private static Map<String, Object> sections(Map<?, ?> data)
	{
		Map<String, Object> section = new LinkedHashMap<String, Object>();
		for(Map.Entry<?, ?> entry : data.entrySet())
		{
			Object value = entry.getValue();
			section.put(String.valueOf(entry.getKey()), value instanceof Map ? sections((Map<?, ?>) value) : value);
		}
		return section;
	}

	@Override
	public void save(File file) throws IOException
	{
		if(file.getParentFile() != null)
		{
			Files.createDirectories(file.getParentFile().toPath());
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))
		{
			new Yaml(options).dump(root, out);
		}
	}
}
