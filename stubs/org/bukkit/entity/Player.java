// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	String name;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Denies every permission, unlike Bukkit, where operators and granted permissions pass.
	 */
	public boolean hasPermission(String permission) {
		return false;
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	public void kickPlayer(String reason) {
		Bukkit.players.remove(this);
		System.out.println(name + " kicked: " + reason);
	}
}
