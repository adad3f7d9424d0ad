// Stand-in for Bukkit's Player: has the nodes it is given, prints and keeps its messages.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final List<String> permissions;

	public Player(String... permissions) {
		this.permissions = List.of(permissions);
	}

	public void sendMessage(String message) {
		System.out.println(message);
		messages.add(message);
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}
}
