/** Stand-in for the Minecraft server: loads plug-ins and fires kicks. */
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements PluginManager {
	File pluginFolder;
	Map<String, Plugin> plugins = new HashMap<>();
	List<PlayerListener> kickListeners = new ArrayList<>();

	public Server(File pluginFolder) {
		this.pluginFolder = pluginFolder;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	/**
	 * This stub ignores type, priority and plugin, so every listener gets every kick in
	 * registration order, unlike Bukkit's priority ordering.
	 */
	public void registerEvent(Event.Type type, PlayerListener listener, Event.Priority priority, Plugin plugin) {
		kickListeners.add(listener);
	}

	public JavaPlugin load(String name, String main) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).newInstance();
		plugin.setUp(this, new File(pluginFolder, name));
		plugins.put(name, plugin);
		return plugin;
	}

	public boolean kick(Player player, String reason) {
		PlayerKickEvent event = new PlayerKickEvent(player, reason);
		for (PlayerListener listener : kickListeners) {
			listener.onPlayerKick(event);
		}
		return !event.isCancelled();
	}

	/**
	 * This stub prints to standard output instead of sending to online players, and returns
	 * nothing where Bukkit returns a count.
	 */
	public void broadcastMessage(String message) {
		System.out.println(message);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		if (new File("plugins/Permissions").exists()) {
			server.load("Permissions", "com.nijikokun.bukkit.Permissions.Permissions");
		}
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = server.load((String) description.get("name"), (String) description.get("main"));
		plugin.onEnable();
		for (String arg : args) {
			Player player = new Player(arg.substring(arg.indexOf(':') + 1), arg.startsWith("op:"));
			System.out.println(server.kick(player, "You moved too quickly :( (Hacking?)") ? "Kicked " + arg : "Kick cancelled: " + arg);
		}
		for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.onCommand(System.out::println, new Command(), (String) command, new String[0]);
		}
		plugin.onDisable();
	}
}
