// Stand-in for the Bukkit server: enables the plugin in plugin.yml, joins a player, runs its commands.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Server {
	private final YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
	private final JavaPlugin plugin;
	private Listener listener;

	public Server(File pluginsFolder) throws Exception {
		plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.name = description.getString("name");
		plugin.file = new File(pluginsFolder, plugin.name + "/config.yml");
		plugin.reloadConfig();
		plugin.onEnable();
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin owner) {
		// The owner is ignored and only the latest listener is kept, unlike Bukkit, which
		// registers them all.
		this.listener = listener;
	}

	public String join(Player player) throws Exception {
		PlayerJoinEvent event = new PlayerJoinEvent(player);
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				// Every annotated method gets the join event, whatever its parameter; Bukkit
				// matches handlers by event type.
				method.invoke(listener, event);
			}
		}
		return event.getJoinMessage();
	}

	public void command(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" ");
		if (description.contains("commands." + words[0].toLowerCase())) {
			plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Player player = new Player(args);
		System.out.println(server.join(player));
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			server.command(player, input.nextLine());
		}
		server.plugin.onDisable();
	}
}
