// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * What plugin.yml says of a plug-in.
 */
public class PluginDescriptionFile
{
	private final Map<?, ?> yml;

	public PluginDescriptionFile(InputStream in)
	{
		yml = new Yaml().load(in);
	}

	public String getName()
	{
		return String.valueOf(yml.get("name"));
	}

	public String getMain()
	{
		return String.valueOf(yml.get("main"));
	}

	public String getVersion()
	{
		return String.valueOf(yml.get("version"));
	}

	public List<String> getAuthors()
	{
		return Collections.singletonList(String.valueOf(yml.get("author")));
	}

	public Map<?, ?> getCommands()
	{
		return (Map<?, ?>) yml.get("commands");
	}
}
