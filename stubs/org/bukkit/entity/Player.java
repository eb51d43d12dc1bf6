// Stand-in for Bukkit's Player: a player who has joined; what he is sent is printed with his name
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player extends OfflinePlayer implements CommandSender
{
	private final boolean op;
	private final PrintStream out;
	public Player(Server server, String name, boolean op, PrintStream out)
	{
		super(server, name);
		this.op = op;
		this.out = out;
	}
	public void sendMessage(String message)
	{
		out.println("[to " + getName() + "] " + message);
	}
	// An op has every permission
	public boolean hasPermission(String permission)
	{
		return op;
	}
	public void sendBlockChange(Location location, Material material, byte data)
	{
		sendMessage("block " + location + " resent as " + material + ":" + data);
	}
}
