// Stand-in for Bukkit's CommandSender: who types a command, a player or the console
package org.bukkit.command;

public interface CommandSender
{
	void sendMessage(String message);
}
