// Stand-in for Bukkit's JavaPlugin: the plug-in's base, handed its server by the console
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin
{
	private Server server;
	public Server getServer()
	{
		return server;
	}
	public void setServer(Server server)
	{
		this.server = server;
	}
	public abstract void onEnable();
	public abstract void onDisable();
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
}
