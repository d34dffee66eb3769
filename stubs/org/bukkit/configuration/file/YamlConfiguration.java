// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	Map<String, Object> data = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		try (InputStream in = new FileInputStream(file)) {
			c.data = Optional.ofNullable(new Yaml().<Map<String, Object>>load(in)).orElse(c.data);
		} catch (IOException e) {
		}
		return c;
	}

	Object get(String path) {
		Object v = data;
		for (String key : path.split("\\.")) {
			v = ((Map) v).get(key);
		}
		return v;
	}

	public String getString(String path) {
		return (String) get(path);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public void set(String path, Object value) {
		// Stores the whole path as one top-level key, unlike Bukkit, which splits it on dots into
		// nested sections.
		data.put(path, value);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(data).getBytes("UTF-8"));
	}

	public YamlConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
	}
}
