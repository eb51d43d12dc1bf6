// Stand-in for Bukkit's BlockListener: a plug-in overrides what it listens to
package org.bukkit.event.block;

public class BlockListener
{
	public void onBlockPlace(BlockPlaceEvent event)
	{
	}
	public void onBlockBreak(BlockBreakEvent event)
	{
	}
}
