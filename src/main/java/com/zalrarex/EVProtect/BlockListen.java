package com.zalrarex.EVProtect;

import java.util.Hashtable;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockListen extends BlockListener{
    public BlockListen(EVProtect instance) {
        plugin = instance;                
    }
    EVProtect plugin;   
    String MessageHeader = "[" + ChatColor.BLUE + "EV-Protect" + ChatColor.WHITE + "] ";
    Hashtable<Material, Double> Values;
    public void onBlockPlace(BlockPlaceEvent event) {
    	
		//If we are editing on
    	if(plugin.editing.containsKey(event.getPlayer().getName()) && plugin.editing.get(event.getPlayer().getName()).get_editing())
		{
			//If our player still has protectable blocks
			//Put said block into our DB
			if(plugin.editing.get(event.getPlayer().getName()).place(plugin))
			{
    			plugin.database.put(new DataBlock(event.getBlock()),event.getPlayer().getName());
			}
			else
			{
				event.setCancelled(true);
				event.getPlayer().sendBlockChange(event.getBlock().getLocation(), event.getBlock().getType(), event.getBlock().getData());
			}
		}
    }
    public void onBlockBreak(BlockBreakEvent event)
    {
    	DataBlock block = new DataBlock(event.getBlock());
    	//If this block exist in our DB
    	if(plugin.database.containsKey(block))
    	{
    		//If the user is not the one who placed it
    		if(!plugin.database.get(block).equals(event.getPlayer().getName()))
    		{
    			//But is an Admin anyway
    			if(event.getPlayer().hasPermission("EVProtect.admin"))
    			{
    				//Remove it and add a block to the owner's remain
    				String owner = plugin.database.remove(block);
    				plugin.editing.get(owner).set_remain(plugin.editing.get(owner).get_remain() + 1);
    			}
    			else
    			{
    				event.setCancelled(true);
    				event.getPlayer().sendBlockChange(event.getBlock().getLocation(), event.getBlock().getType(), event.getBlock().getData());

    				event.getPlayer().sendMessage(MessageHeader + "This Block was protected by " + plugin.database.get(block)+".");
    				if(plugin.getServer().getOfflinePlayer(plugin.database.get(block)).isOnline())
    					plugin.getServer().getOfflinePlayer(plugin.database.get(block)).getPlayer().sendMessage(MessageHeader + event.getPlayer().getName() +" Tried to break a Block you own at " + block.toString());
    			}
    		}
    		else
    		{
    			//Remove it and add a block to the remain
    			plugin.database.remove(block);				
    			plugin.editing.get(event.getPlayer().getName()).set_remain(plugin.editing.get(event.getPlayer().getName()).get_remain() + 1);
    		}
    	}
    }
}
