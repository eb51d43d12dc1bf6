// Stand-in for a Bukkit server and its console: loads the plug-in that plugin.yml names; players join, type commands, place and break blocks
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final World world = new World("world");
	private Map<?, ?> commands;
	private JavaPlugin plugin;
	public Server(PrintStream out)
	{
		this.out = out;
	}
	// Reads standard input one line at a time until "stop" or its end
	public static void main(String[] args) throws Exception
	{
		Server server = new Server(System.out);
		server.start();
		Scanner in = new Scanner(System.in);
		for(String line; in.hasNextLine() && !(line = in.nextLine()).trim().equals("stop");)
			server.run(line);
		server.stop();
	}
	public void start() throws ReflectiveOperationException
	{
		new File("plugins").mkdir();
		Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<?, ?>) description.get("commands");
		// Only the single plugin.yml on the classpath is loaded here, unlike Bukkit, which loads
		// each plug-in jar in the plugins folder.
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setServer(this);
		plugin.onEnable();
	}
	public void stop()
	{
		plugin.onDisable();
	}
	// Runs one console line; an exception from the plug-in is printed and the console goes on
	public void run(String line)
	{
		String[] words = line.trim().split("\\s+");
		try
		{
			if(words[0].equals("join"))
				players.put(words[1], new Player(this, words[1], words.length > 2 && words[2].equals("op"), out));
			else if(words[1].startsWith("/"))
			{
				// The console sender here can only receive messages. It has no permissions at all,
				// unlike Bukkit's console.
				CommandSender sender = words[0].equals("console") ? message -> out.println("[to console] " + message) : getPlayer(words[0]);
				String label = words[1].substring(1);
				if(commands.containsKey(label))
					plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 2, words.length));
				else
					sender.sendMessage("Unknown command");
			}
			else if(words[1].equals("place") || words[1].equals("break"))
			{
				Block block = new Block(world, Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
				Event event = words[1].equals("place") ? new BlockPlaceEvent(block, getPlayer(words[0])) : new BlockBreakEvent(block, getPlayer(words[0]));
				pluginManager.callEvent(event);
				out.println(line.trim() + (event.isCancelled() ? ": cancelled" : ": went through"));
			}
			else
				out.println("Unknown line: " + line);
		}
		catch(RuntimeException e)
		{
			e.printStackTrace(out);
		}
	}
	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
	public Player getPlayer(String name)
	{
		return players.get(name);
	}
	public OfflinePlayer getOfflinePlayer(String name)
	{
		return new OfflinePlayer(this, name);
	}
}
