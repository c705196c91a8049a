/*
 * Drives the NoSpeedKick plug-in through Server: each test loads it by class name, enables it and
 * fires kicks, and kick returns true when no listener cancelled the event. Alex is an operator and
 * Steve is not. JUnit builds a new instance for each test, so each test gets its own
 * nanoTime-named plugin folder and no config.yml carries over. The second test reuses one folder
 * across two servers, so its settings must survive onDisable.
 */
package lol.oxguy3.NoSpeedKick;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class NoSpeedKickTest {
	static final String REASON = "You moved too quickly :( (Hacking?)";
	File folder = new File("target/plugins" + System.nanoTime());
	Player alex = new Player("Alex", true), steve = new Player("Steve", false);

	NoSpeedKick enable(Server server) throws Exception {
		// The handler field is static, so it is cleared before loading. Otherwise a handler left
		// by an earlier test, such as the one that loads Permissions, would stay in place.
		NoSpeedKick.permissionHandler = null;
		NoSpeedKick plugin = (NoSpeedKick) server.load("NoSpeedKick", "lol.oxguy3.NoSpeedKick.NoSpeedKick");
		plugin.onEnable();
		return plugin;
	}

	@Test
	public void freshConfigSparesOperatorsAndAnswersCommand() throws Exception {
		Server server = new Server(folder);
		NoSpeedKick plugin = enable(server);
		assertFalse(server.kick(alex, REASON));
		assertTrue(server.kick(steve, REASON));
		assertTrue(server.kick(alex, "Idling"));
		StringBuilder said = new StringBuilder();
		assertTrue(plugin.onCommand(said::append, null, "nospeedkick", null));
		assertEquals("\u00a7bNoSpeedKick v.0.3 by examplemaker", said.toString());
	}

	@Test
	public void configLevelIsKeptAcrossRestartAndInvalidLevelDenies() throws Exception {
		NoSpeedKick plugin = enable(new Server(folder));
		NoSpeedKick.config.setProperty("default_perms.use_these_perms", true);
		NoSpeedKick.config.setProperty("default_perms.preventkick", " OP ");
		plugin.onDisable();
		Server server = enable(new Server(folder)).getServer();
		assertFalse(server.kick(alex, REASON));
		assertTrue(server.kick(steve, REASON));
		NoSpeedKick.config.setProperty("default_perms.preventkick", "sometimes");
		NoSpeedKick.config.clearProperty("default_perms.alertchat");
		assertTrue(server.kick(alex, REASON));
	}

	@Test
	public void permissionsPluginDecidesUnlessOpHasAllPerms() throws Exception {
		Server server = new Server(folder);
		server.load("Permissions", "com.nijikokun.bukkit.Permissions.Permissions").getConfiguration().setProperty("users.Steve", "NoSpeedKick.preventkick");
		enable(server);
		assertFalse(server.kick(steve, REASON));
		assertTrue(server.kick(alex, REASON));
		NoSpeedKick.config.setProperty("op_has_all_perms", true);
		assertFalse(server.kick(alex, REASON));
	}
}
