// Stand-in for Bukkit's OfflinePlayer: a player by name, online while he has joined the server
package org.bukkit;

import org.bukkit.entity.Player;

public class OfflinePlayer
{
	private final Server server;
	private final String name;
	public OfflinePlayer(Server server, String name)
	{
		this.server = server;
		this.name = name;
	}
	public String getName()
	{
		return name;
	}
	public boolean isOnline()
	{
		return getPlayer() != null;
	}
	public Player getPlayer()
	{
		return server.getPlayer(name);
	}
}
