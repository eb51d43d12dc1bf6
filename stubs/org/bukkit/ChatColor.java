// Stand-in for Bukkit's ChatColor: the colour codes that a message holds
package org.bukkit;

public enum ChatColor
{
	BLUE('9'), WHITE('f');
	private final char code;
	ChatColor(char code)
	{
		this.code = code;
	}
	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
