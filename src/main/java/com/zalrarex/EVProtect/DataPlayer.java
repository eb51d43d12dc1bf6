package com.zalrarex.EVProtect;

import java.io.File;
import java.io.Serializable;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class DataPlayer implements Serializable
{
	/**
	 * public Class that holds information about a editing player
	 * 
	 */
	private static final long serialVersionUID = 1L;
	private boolean editing;//Are we editing (On or Off)
	private int placed;//Number of placed blocks in the DB
	private int limit;//Block limit for the player
	private String player;//PlayerName
	public DataPlayer(String p, boolean edit)
	{
		editing = edit;
		player = p;
		File confFile = new File("plugins/EVProtect/conf.yml");
		FileConfiguration conf = YamlConfiguration.loadConfiguration(confFile);

		limit =  (Integer) conf.get("Begining-Limit");
	}
	public boolean get_editing()
	{
		return editing;
	}
	public void set_editing(boolean edit)
	{
		editing = edit;
	}
	public boolean place(EVProtect plugin)
	{
		placed++;
		//If the player has Admin permissions
		//Don't enforce the limit
		if(plugin.getServer().getOfflinePlayer(player).getPlayer().hasPermission("EVProtect.admin"))
			return true;
		else
		{	
			if(placed > limit)
			{
				plugin.getServer().getOfflinePlayer(player).getPlayer().sendMessage(plugin.MessageHeader+"You have reached you protection limit!");
				placed--;
				return false;
			}
			else
				return true;
		}
	}
	public int get_remain()
	{
		return limit - placed;
	}
	public void set_remain(int num)
	{
		limit = num + placed;
	}
}
