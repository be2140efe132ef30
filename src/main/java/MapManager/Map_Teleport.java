/*
 * Teleports a player to the spawn of the current map, reading the world name, coordinates, yaw and
 * pitch from plugins/Surf/Maps.yml under Surf.<map>. The file is reloaded on every call, so edits
 * to it take effect on the next teleport.
 */
package MapManager;

import java.io.File;

import main.xSurf;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Map_Teleport {
	public static void mapTeleport(Player p){
          // Missing numeric keys read as 0.0, so an unset coordinate puts the player at 0 on that
          // axis.
          File file = new File("plugins/Surf", "Maps.yml");
          FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
          
          // Only the branch for the current map reads its keys; any other map value means no
          // teleport at all.
          if(xSurf.mapstatus == Map.Map1){	
        	  World w = Bukkit.getWorld(cfg.getString("Surf.Map1.World"));
        	  double x = cfg.getDouble("Surf.Map1.X");
        	  double y = cfg.getDouble("Surf.Map1.Y");
        	  double z = cfg.getDouble("Surf.Map1.Z");
        	  // Yaw and pitch are read as doubles and narrowed to float for the Location
        	  // constructor.
        	  float yaw = (float) cfg.getDouble("Surf.Map1.Yaw");
        	  float pitch = (float) cfg.getDouble("Surf.Map1.Pitch");
        	  
        	  p.teleport(new Location(w, x, y, z, yaw, pitch));
        	 }else if(xSurf.mapstatus == Map.Map2){
        		 World w = Bukkit.getWorld(cfg.getString("Surf.Map2.World"));
            	  double x = cfg.getDouble("Surf.Map2.X");
            	  double y = cfg.getDouble("Surf.Map2.Y");
            	  double z = cfg.getDouble("Surf.Map2.Z");
            	  float yaw = (float) cfg.getDouble("Surf.Map2.Yaw");
            	  float pitch = (float) cfg.getDouble("Surf.Map2.Pitch");

            	  p.teleport(new Location(w, x, y, z, yaw, pitch));

        	 }else if(xSurf.mapstatus == Map.Map3){
        		 World w = Bukkit.getWorld(cfg.getString("Surf.Map3.World"));
           	  double x = cfg.getDouble("Surf.Map3.X");
           	  double y = cfg.getDouble("Surf.Map3.Y");
           	  double z = cfg.getDouble("Surf.Map3.Z");
           	  float yaw = (float) cfg.getDouble("Surf.Map3.Yaw");
           	  float pitch = (float) cfg.getDouble("Surf.Map3.Pitch");

           	  p.teleport(new Location(w, x, y, z, yaw, pitch));

       }
	}

}
