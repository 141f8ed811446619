/* Stand-in for a Bukkit server: a console that enables the plugin in plugin.yml, then plays each line read. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server interface, this is a class that loads one plugin from plugin.yml, enables
 * it as it is built and replays console lines as player actions.
 */
public class Server {
	static final String HELP = "login NAME [PERMISSION...] | command NAME LINE | give NAME MATERIAL | hold NAME SLOT"
		+ " | click NAME RIGHT_CLICK_AIR|RIGHT_CLICK_BLOCK|LEFT_CLICK_AIR | hurt NAME DAMAGE | move NAME FALL"
		+ " | kill NAME [KILLER] | respawn NAME | look NAME";
	public final List<Player> players = new ArrayList<Player>();
	public final JavaPlugin plugin;
	private final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Map<String, String>> commands;

	@SuppressWarnings("unchecked")
	public Server(File pluginsFolder) throws Exception {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.server = this;
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.handle(line);
		}
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public Player find(String name) {
		for (Player player : players) {
			if (player.getName().equals(name)) {
				return player;
			}
		}
		return null;
	}

	public void handle(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		Player player = find(words.length > 1 ? words[1] : "");
		try {
			if (words[0].equals("login")) {
				player = new Player(words[1], new Location(world, 0, 0, 0), Arrays.asList(words).subList(2, words.length));
				players.add(player);
				PlayerJoinEvent event = new PlayerJoinEvent(player, ChatColor.YELLOW + player.getName() + " joined the game");
				pluginManager.callEvent(event);
				if (event.joinMessage != null) {
					Bukkit.broadcastMessage(event.joinMessage);
				}
			} else if (player == null) {
				System.out.println(HELP);
			} else if (words[0].equals("command")) {
				Map<String, String> declared = commands.get(words[2].toLowerCase());
				if (declared == null) {
					player.sendMessage("Unknown command");
				} else if (!plugin.onCommand(player, new Command(words[2].toLowerCase()), words[2], Arrays.copyOfRange(words, 3, words.length))) {
					// Bukkit would replace <command> in the usage with the label; this sends the
					// usage as written.
					player.sendMessage(declared.get("usage"));
				}
			} else if (words[0].equals("give")) {
				player.getInventory().addItem(new ItemStack(Material.valueOf(words[2])));
			} else if (words[0].equals("hold")) {
				player.getInventory().held = Integer.parseInt(words[2]);
			} else if (words[0].equals("click")) {
				pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[2])));
			} else if (words[0].equals("hurt")) {
				player.lastDamage = Double.parseDouble(words[2]);
				// Bukkit would fire a damage event; this only lowers health, with no event and no
				// floor at zero.
				player.health -= player.lastDamage;
			} else if (words[0].equals("move")) {
				player.fallDistance = Float.parseFloat(words[2]);
				pluginManager.callEvent(new PlayerMoveEvent(player));
			} else if (words[0].equals("kill")) {
				player.killer = words.length > 2 ? find(words[2]) : null;
				player.health = 0;
				PlayerDeathEvent event = new PlayerDeathEvent(player, player.getName() + " died");
				pluginManager.callEvent(event);
				// Bukkit skips a null or empty death message; this broadcasts whatever the
				// handlers left.
				Bukkit.broadcastMessage(event.getDeathMessage());
			} else if (words[0].equals("respawn")) {
				player.health = 20;
				pluginManager.callEvent(new PlayerRespawnEvent(player));
			} else if (words[0].equals("look")) {
				for (Field field : Player.class.getFields()) {
					System.out.print(field.getName().equals("messages") ? "" : field.getName() + " " + field.get(player) + ", ");
				}
				System.out.println("inventory " + player.getInventory());
			} else {
				System.out.println(HELP);
			}
		} catch (ArrayIndexOutOfBoundsException | IllegalArgumentException e) {
			System.out.println(HELP);
		}
	}
}
