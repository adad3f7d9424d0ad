// Stand-in for Bukkit's JavaPlugin: its config.yml, with the bundled one as defaults.
package org.bukkit.plugin.java;

import java.io.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	Server server;
	String name;
	File file;
	private YamlConfiguration config;

	/**
	 * Abstract here, unlike Bukkit, where these three have default bodies.
	 */
	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public PluginDescriptionFile getDescription() {
		return new PluginDescriptionFile(name);
	}

	public Server getServer() {
		return server;
	}

	public YamlConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try {
			config.save(file);
		} catch (IOException e) {
			// Bukkit logs this failure instead of throwing.
			throw new RuntimeException(e);
		}
	}

	public void reloadConfig() {
		config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
		config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
	}
}
