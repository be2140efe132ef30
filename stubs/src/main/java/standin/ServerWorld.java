// Stand-in for a Minecraft server's world: blocks are AIR until a console line sets them.
package standin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;

public class ServerWorld implements World
{
	private final String name;
	private final Map<String, Material> blocks = new HashMap<String, Material>();

	public ServerWorld(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public Block getBlockAt(final int x, final int y, final int z)
	{
		return new Block()
		{
			public Material getType()
			{
				Material type = blocks.get(x + " " + y + " " + z);
				return type == null ? Material.AIR : type;
			}

			public Block getRelative(BlockFace face)
			{
				return getBlockAt(x + face.x, y + face.y, z + face.z);
			}
		};
	}

	void setType(int x, int y, int z, Material type)
	{
		blocks.put(x + " " + y + " " + z, type);
		// A server prints nothing when a block changes; this stub writes each change to standard
		// output, where PluginRun's captured output picks it up.
		System.out.println(name + " " + x + " " + y + " " + z + " is now " + type);
	}
}
