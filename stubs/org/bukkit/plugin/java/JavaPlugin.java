// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
	public File folder;
	YamlConfiguration config;

	public void onEnable() {
	}

	public File getDataFolder() {
		return folder;
	}

	public Command getCommand(String name) {
		return Bukkit.commands.get(name);
	}

	public YamlConfiguration getConfig() {
		if (config == null) {
			// Copies the bundled config.yml to disk first; Bukkit's getConfig only uses it as
			// defaults.
			saveDefaultConfig();
			config = YamlConfiguration.loadConfiguration(new File(folder, "config.yml"));
		}
		return config;
	}

	public void saveDefaultConfig() {
		try {
			folder.mkdirs();
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(folder, "config.yml").toPath());
		} catch (IOException e) {
		}
	}
}
