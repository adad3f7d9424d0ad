/*
 * Shows a news list from the plugin config's "News" string list, to each player on join and on
 * demand through commands. onEnable writes the default config to disk and registers this object as
 * its own listener, which the join handler needs in order to run. onCommand dispatches on the
 * typed label to show news, reload the config or print help, each behind its own permission. News
 * is read from the config on every call, so a reload takes effect at once.
 */
package com.lorvaria.bukkit.en;

import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyNews extends JavaPlugin implements Listener {
	
	public static EasyNews plugin;
	public final Logger logger = Logger.getLogger("Minecraft");
  
	public void onDisable(){
	    PluginDescriptionFile pdfFile = getDescription();
	    logger.info(pdfFile.getName() + " ===============DISABLE=============== ");
	    logger.info(pdfFile.getName() + " Disabling EasyNews by SampleDevs ");
	    logger.info(pdfFile.getName() + " Disabling Config.yml ");
	    logger.info(pdfFile.getName() + " Disabled Config.yml ");
	    logger.info(pdfFile.getName() + " ====================================== ");
	}
	  
	public void onEnable(){
	    PluginDescriptionFile pdfFile = getDescription();
	    logger.info(pdfFile.getName() + " ====================================== ");
	    logger.info(pdfFile.getName() + " Enabling EasyNews by SampleDevs ");
	    logger.info(pdfFile.getName() + " Loading Config.yml ");
	    logger.info(pdfFile.getName() + " Loaded Config.yml ");
	    logger.info(pdfFile.getName() + " EasyNews-1.2 by SampleDevs ");
	    logger.info(pdfFile.getName() + " ====================================== ");
	    // copyDefaults(true) merges keys from the bundled default config into the loaded one, so
	    // saveConfig writes a file holding every default key even on first start.
	    getConfig().options().copyDefaults(true);
	    saveConfig();
	    // Without this registration the @EventHandler method below is never called.
	    getServer().getPluginManager().registerEvents(this, this);
	}
  
	  @EventHandler
	  public void onPLayerJoin(PlayerJoinEvent event){
		  Player player = event.getPlayer();
		  player.sendMessage(ChatColor.RED + "0Oo------------Server-News-------------oO0");
		  // If "News" is absent, getStringList returns an empty list, so the player sees only the
		  // header.
		  List<String> News = this.getConfig().getStringList("News");
 		 for (String s : News){
		  player.sendMessage(ChatColor.GOLD + "-" + s);
 		  }
		  // Replacing the join message broadcasts this red footer line to all online players in
		  // place of the usual join notice, not only to the joining player.
		  event.setJoinMessage(ChatColor.RED + "0Oo------------------------------------oO0");
	  }

	    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    	// The label is the alias actually typed, compared case-insensitively, so "/NEWS" matches
    	// too.
    	if (commandLabel.equalsIgnoreCase("News")) {
    	    if (sender.hasPermission("easynews.news")) {
    		sender.sendMessage(ChatColor.RED + "0Oo------------" + ChatColor.GOLD + this.getConfig().getString("Name") + ChatColor.RED + "-------------oO0");
    		List<String> News = this.getConfig().getStringList("News");
    		for (String s : News){
    		sender.sendMessage(ChatColor.GOLD + "-" + " " + s);
    		}
    		sender.sendMessage(ChatColor.RED + "0Oo------------------------------------oO0");
   	    }else{
    			sender.sendMessage(ChatColor.DARK_RED + "You do not have the permissions to do that!");
    		}
        }
    	if (commandLabel.equalsIgnoreCase("EasyNewsReload")) {
    		if (sender.hasPermission("easynews.reload")) {
    	// reloadConfig rereads the file from disk, so later news displays use the new values.
    	this.reloadConfig();
        sender.sendMessage(ChatColor.YELLOW + "[EasyNews]" + ' ' + ChatColor.GREEN + "Reloading config file");
        sender.sendMessage(ChatColor.YELLOW + "[EasyNews]" + ' ' + ChatColor.GREEN + "Config File Reloaded!");
    		}else{
        	sender.sendMessage(ChatColor.DARK_RED + "You do not have the permissions to do that!");
    		}
        }
    	if (commandLabel.equalsIgnoreCase("easynews")) {
    		if (sender.hasPermission("easynews.info")) {
    		sender.sendMessage(ChatColor.GOLD + " (<--------------EasyNews-------------->) ");
    		sender.sendMessage(ChatColor.BLUE + " /news" + " " + ChatColor.RED + "Let shows the news ");
    		sender.sendMessage(ChatColor.BLUE + " /easynewsreload" + " " + ChatColor.RED + "Reloads the config file ");
    		sender.sendMessage(ChatColor.BLUE + " /easynews" + " " + ChatColor.RED + "Let shows this message ");
    		sender.sendMessage(ChatColor.GOLD + " (<---------By SampleDevs--------->) ");
    		}else{
            	sender.sendMessage(ChatColor.DARK_RED + "You do not have the permissions to do that!");
    		}
        }
    	// Returning true for every label means the server never prints the command's usage text,
    	// even when permission is denied.
    	return true;
    }
    
}
