// Stand-in for the Minecraft server: starts the plugin that plugin.yml names and drives it from its console.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.yaml.snakeyaml.Yaml;

public class JavaPluginLoader {

	/**
	 * Bukkit's JavaPluginLoader has no main; this one loads the plugin and reads console lines
	 * "join name perms...", "quit name" or "sender /command args".
	 */
	public static void main(String[] args) throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(JavaPluginLoader.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(args.length > 0 ? args[0] : "plugins", (String) yml.get("name"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command());
		}
		plugin.onEnable();

		Map<String, CommandSender> online = new HashMap<>();
		online.put("console", System.out::println);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			if (words.length < 2) {
				continue;
			}
			String[] rest = Arrays.copyOfRange(words, 2, words.length);
			Command command = plugin.getCommand(words[1].substring(1));
			if (words[0].equals("join")) {
				online.put(words[1], new Player(words[1], List.of(rest)));
				PlayerJoinEvent event = new PlayerJoinEvent((Player) online.get(words[1]), "§e" + words[1] + " joined the game");
				Bukkit.getPluginManager().callEvent(event);
				print(event.getJoinMessage());
			} else if (words[0].equals("quit")) {
				PlayerQuitEvent event = new PlayerQuitEvent((Player) online.remove(words[1]), "§e" + words[1] + " left the game");
				Bukkit.getPluginManager().callEvent(event);
				print(event.getQuitMessage());
			} else if (command == null) {
				System.out.println("Unknown command");
			} else {
				command.execute(online.get(words[0]), words[1].substring(1), rest);
			}
		}
	}

	private static void print(String message) {
		if (message != null) {
			System.out.println(message);
		}
	}
}
