// Stand-in for the Bukkit server and its console.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static List<Player> players = new ArrayList<>();
	public static Map<String, Command> commands = new HashMap<>();
	static PluginManager manager;

	public static List<Player> getOnlinePlayers() {
		return new ArrayList<>(players);
	}

	/**
	 * Returns the first player, in join order, whose name starts with the text, ignoring case;
	 * Bukkit tries an exact name first, then the closest-length prefix match.
	 */
	public static Player getPlayer(String name) {
		return players.stream().filter(p -> p.getName().toLowerCase().startsWith(name.toLowerCase())).findFirst().orElse(null);
	}

	public static PluginManager getPluginManager() {
		return manager;
	}

	public static void main(String[] args) throws Exception {
		start(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			run(in.nextLine());
		}
	}

	public static void start(File plugins) throws Exception {
		players.clear();
		manager = new PluginManager();
		Map desc = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map>) desc.get("commands")).forEach((name, c) -> commands.put(name, new Command((String) c.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) desc.get("main")).newInstance();
		plugin.folder = new File(plugins, (String) desc.get("name"));
		plugin.onEnable();
	}

	public static void run(String line) throws Exception {
		String[] w = line.split(" +");
		if (w[0].equals("join")) {
			Player p = new Player(w[1]);
			players.add(p);
			manager.callEvent(new PlayerJoinEvent(p));
			return;
		}
		int i = w[0].startsWith("/") ? 0 : 1;
		CommandSender sender = i == 0 ? new CommandSender() : getPlayer(w[0]);
		String label = w[i].substring(1);
		Command c = commands.get(label);
		if (!c.executor.onCommand(sender, c, label, Arrays.copyOfRange(w, i + 1, w.length))) {
			sender.sendMessage(c.usage);
		}
	}
}
