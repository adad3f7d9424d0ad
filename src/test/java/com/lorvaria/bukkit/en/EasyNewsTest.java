/*
 * Runs the plugin inside a Server built on a fresh temporary folder per test: building it enables
 * the plugin, join fires its join handler and returns the join message, and command passes a chat
 * line to it. Assertions read the Player's recorded messages by index, so each index depends on
 * how many lines were sent before it.
 */
package com.lorvaria.bukkit.en;

import static org.bukkit.ChatColor.*;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EasyNewsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final Player player = new Player("easynews.news", "easynews.reload");
	private Server server;
	private Path config;

	@Before
	public void enable() throws Exception {
		server = new Server(folder.getRoot());
		config = folder.getRoot().toPath().resolve("EasyNews/config.yml");
	}

	@Test
	public void enableFillsInMissingKeys() throws Exception {
		Files.writeString(config, "News: [Mine]\n");
		// A second Server on the same folder enables the plugin again over the edited file, which
		// must gain Name from the bundled defaults.
		new Server(folder.getRoot());
		assertEquals("Name: Server News\nNews:\n- Mine\n", Files.readString(config));
	}

	@Test
	public void joinShowsNews() throws Exception {
		assertEquals(RED + "0Oo------------------------------------oO0", server.join(player));
		assertEquals(GOLD + "-Have fun!", player.messages.get(2));
	}

	@Test
	public void newsAndReload() throws Exception {
		server.command(player, "/NEWS");
		assertEquals(RED + "0Oo------------" + GOLD + "Server News" + RED + "-------------oO0", player.messages.get(0));
		Files.writeString(config, "News: [Edited]\n");
		server.command(player, "/easynewsreload");
		server.command(player, "/news");
		// Messages pile up across both listings, and only the listing after the reload can hold
		// Edited.
		assertEquals(GOLD + "- Edited", player.messages.get(7));
	}

	@Test
	public void commandsNeedTheirPermission() {
		Player guest = new Player("easynews.info");
		server.command(guest, "/easynewsreload");
		server.command(guest, "/easynews");
		// A lambda serves as a sender with every permission; its messages only print, so nothing
		// is asserted for it.
		server.command(name -> true, "/easynews");
		assertEquals(DARK_RED + "You do not have the permissions to do that!", guest.messages.get(0));
		assertEquals(BLUE + " /news " + RED + "Let shows the news ", guest.messages.get(2));
	}
}
