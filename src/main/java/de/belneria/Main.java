/*
 * Bukkit plugin entry point: when enabled it stores itself in a static field, binds three commands
 * to their executors, registers the event listener and writes the default config file if none
 * exists.
 */
package de.belneria;

import de.belneria.cmd.FakeMessageCmd;
import de.belneria.cmd.SetJoinMessageCmd;
import de.belneria.cmd.SetQuitMessageCmd;
import de.belneria.listener.Listen;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Null until onEnable runs; the command classes read it through getPlugin.
	 */
	private static Main plugin;
	
	@Override
	public void onEnable() {
		
		plugin = this;
		//Commands
		this.getCommand("setjoinmessage").setExecutor(new SetJoinMessageCmd());
		this.getCommand("setquitmessage").setExecutor(new SetQuitMessageCmd());
		this.getCommand("fakemessage").setExecutor(new FakeMessageCmd());
		//Listener
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new Listen(), this);
		//Config Erstellen
		saveDefaultConfig();
		
	}
	public static Main getPlugin() {
		return plugin;
	}
}
