/*
 * Drives the Smash plugin through the console Server in stubs. Each test enables the plugin over a
 * temporary plugins folder, plays lines such as login, give and click, and checks the fields the
 * stub Player records. A second Server over the same folder acts as a restart.
 */
package com.ixnotia.smash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SmashTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;

	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot());
	}

	/**
	 * Plays the lines in order, then finds the named player; an unknown name, such as the empty
	 * one, gives null.
	 */
	private Player run(String name, String... lines) throws Exception {
		for (String line : lines) {
			server.handle(line);
		}
		return server.find(name);
	}

	@Test
	public void enableSavesDefaultsThatAnEditOverridesAfterRestart() throws Exception {
		File config = new File(folder.getRoot(), "Smash/config.yml");
		String yaml = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		assertTrue(yaml.contains("SMASH_JOIN_1: You joined the Game!"));
		Files.write(config.toPath(), yaml.replace("You joined the Game!", "Hi").getBytes("UTF-8"));
		// Rebuilding the Server acts as a restart, so the join text must now come from the edited
		// file.
		server = new Server(folder.getRoot());
		assertTrue(run("A", "login A", "command A join").messages.contains("§aHi"));
	}

	@Test
	public void loginMakesAHiddenFlyingSpectator() throws Exception {
		Player b = run("B", "login B");
		Player a = run("A", "login A");
		assertTrue(a.flying && a.allowFlight && !a.canPickupItems && a.hidden.contains(b) && b.hidden.contains(a));
		assertEquals("[], held slot 0, chestplate null", a.getInventory().toString());
		assertEquals("§9A §5Spectator §9A§r", a.listName + " " + a.displayName);
		// B's list matches A's, which shows that no join message is broadcast and that each player
		// gets only their own kit prompt.
		assertEquals(Arrays.asList("§cChoose your Kit:", "§cKits: (/kit <name>) §b[Main, Assassin]"), a.messages);
		assertEquals(a.messages, b.messages);
	}

	@Test
	public void kitReplacesTheInventory() throws Exception {
		// The REDSTONE would otherwise sit in slot 0, so the prefix check shows that choosing a
		// kit empties the inventory first.
		Player a = run("A", "login A", "give A REDSTONE", "command A kit Main");
		assertTrue(a.getInventory().toString().startsWith(
			"[0: WOOD_SWORD \"Knockback Sword\" {KNOCKBACK=10, DURABILITY=10}, 1: FIREWORK, 2: NETHER_STAR]"));
		run("A", "command A kit Assassin");
		String assassin = a.getInventory().toString();
		assertTrue(assassin.startsWith("[0: IRON_AXE \"Knockback Axe\" {KNOCKBACK=10, DURABILITY=10}, 1: FIREWORK, 2: IRON_HOE]"));
		assertTrue(a.messages.containsAll(Arrays.asList("§aYou choosed the Kit Main!", "§aYou choosed the Kit Assassin!")));
		a.messages.clear();
		run("A", "command A kit Nope");
		assertFalse(a.messages.toString().contains("Kit"));
		assertEquals(assassin, a.getInventory().toString());
	}

	@Test
	public void joinMakesAVisiblePlayer() throws Exception {
		Player b = run("B", "login B");
		Player a = run("A", "login A", "hurt A 5", "command A join");
		assertTrue(!a.flying && !a.allowFlight && a.gameMode == GameMode.ADVENTURE && a.health == 20 && a.foodLevel == 20);
		assertTrue(a.hidden.isEmpty() && !b.hidden.contains(a) && b.messages.contains("§6A joined Smash!"));
		assertTrue(a.getInventory().toString().endsWith("chestplate LEATHER_CHESTPLATE"));
		assertEquals("§eA §5Player §eA§r", a.listName + " " + a.displayName);
	}

	@Test
	public void killsAreCountedSavedAndRestoredOnRespawn() throws Exception {
		Player b = run("B", "login A", "login B", "kill A B");
		assertTrue(b.level == 1 && b.messages.contains("§6A died"));
		// B dies with no killer and keeps its count of 1, while A, who killed no one, stays at 0.
		assertEquals(0, run("A", "kill B").level);
		assertEquals(1, b.level);
		// Every Player object is rebuilt, so level 1 after respawn shows that the kill count
		// outlived the restart.
		server = new Server(folder.getRoot());
		assertEquals(1, run("B", "login B", "respawn B").level);
	}

	@Test
	public void netherStarThrowsOnBlockAndSpeedsUpInAir() throws Exception {
		// A block click throws one snowball and gives no speed; an air click gives the SPEED
		// effect.
		Player a = run("A", "login A", "give A NETHER_STAR", "click A RIGHT_CLICK_BLOCK");
		assertTrue(a.snowballs == 1 && a.effects.isEmpty());
		run("A", "click A RIGHT_CLICK_AIR");
		assertEquals("[SPEED 100 ticks, amplifier 10]", a.effects.toString());
	}

	@Test
	public void fireworkLaunchesAndFeedsOnBlockAndInAir() throws Exception {
		Player a = run("A", "login A", "give A FIREWORK");
		for (String action : new String[] {"RIGHT_CLICK_BLOCK", "RIGHT_CLICK_AIR"}) {
			// Both fields are reset each round so that each click kind is checked alone; the
			// firework stays in hand.
			a.velocity.y = 0;
			a.foodLevel = 5;
			run("A", "click A " + action);
			assertTrue(a.velocity.y == 2 && a.foodLevel == 20 && a.getItemInHand().getType() == Material.FIREWORK);
		}
	}

	@Test
	public void fallDistanceIsResetOnlyUntilThePlayerIsHurt() throws Exception {
		Player a = run("A", "login A", "move A 10");
		assertTrue(a.fallDistance == 0);
		// After a hit, the move handler no longer zeroes the fall distance, so the 10 stays.
		run("A", "hurt A 3", "move A 10");
		assertTrue(a.fallDistance == 10);
	}

	@Test
	public void hoeSwordAndRedstonePowers() throws Exception {
		Player a = run("A", "login A", "give A IRON_HOE", "click A RIGHT_CLICK_AIR");
		// The stub target block is 20 ahead along z, so the hoe moves the player onto it, one
		// block up.
		assertTrue(a.location.z == 20 && a.location.y == 1);
		// The hoe holds slot 0, so the sword goes to slot 1, which is then held.
		run("A", "give A WOOD_SWORD", "hold A 1", "click A LEFT_CLICK_AIR");
		assertEquals("WOOD_SWORD \"Knockback Sword\" {KNOCKBACK=10, DURABILITY=10}", a.getItemInHand().toString());
		a.foodLevel = 5;
		// The REDSTONE stacks fill slots 2 and 3 but only slot 2 is held, so the check shows that
		// both are removed.
		run("A", "give A REDSTONE", "give A REDSTONE", "hurt A 9", "hold A 2", "click A RIGHT_CLICK_AIR");
		assertTrue(!a.getInventory().toString().contains("REDSTONE") && a.health == 20 && a.foodLevel == 20);
	}

	@Test
	public void compassPointsAtTheNearestOtherPlayer() throws Exception {
		Player a = run("A", "login A", "give A COMPASS");
		Location start = a.compassTarget;
		run("A", "click A RIGHT_CLICK_AIR");
		assertSame(start, a.compassTarget);
		run("B", "login B", "login C").teleport(new Location(null, 0, 0, 5));
		server.find("C").teleport(new Location(null, 0, 0, 3));
		run("A", "click A RIGHT_CLICK_BLOCK");
		// A is at the origin, with B 5 and C 3 away, so C is chosen.
		assertSame(server.find("C").location, a.compassTarget);
	}

	@Test
	public void onlyAWrongCommandGetsItsUsage() throws Exception {
		Player a = run("A", "login A", "command A kit Main", "command A join", "command A kit Nope", "command A kit");
		// Kit Nope and a bare kit each get the usage; kit Main and join succeed and send none.
		assertEquals(Arrays.asList("/kit <name>", "/kit <name>"), a.messages.subList(a.messages.size() - 2, a.messages.size()));
		assertEquals(2, Collections.frequency(a.messages, "/kit <name>"));
		assertFalse(a.messages.contains("/join"));
	}

	@Test
	public void tabColorPermissionColoursTheSpectatorTabName() throws Exception {
		run("", "login A TabColor.Red TabColor.Green", "login B TabColor.PurpleKur", "login C");
		// A holds both Red and Green yet gets only §c, so one colour wins. Each code is put before
		// the plain spectator name §9NAME, which C keeps unchanged.
		assertEquals("§c§9A §5§o§9B §9C", server.find("A").listName + " " + server.find("B").listName + " " + server.find("C").listName);
	}
}
