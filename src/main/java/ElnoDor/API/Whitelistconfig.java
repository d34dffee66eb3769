/*
 * Keeps whitelist.yml as shared static state: create loads it from the plugin's data folder and
 * must run before SaveConfig, which writes fc back.
 */
package ElnoDor.API;

import ElnoDor.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Whitelistconfig {
	public static File file;
	public static YamlConfiguration fc;
	
	public static void create() {
		file = new File(Main.m.getDataFolder(), "whitelist.yml");
		fc = YamlConfiguration.loadConfiguration(file);
	}
	
	public static void SaveConfig() {
		try {
			fc.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
