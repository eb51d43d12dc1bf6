// Stand-in for Bukkit's BlockPlaceEvent
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockPlaceEvent extends BlockEvent
{
	public BlockPlaceEvent(Block block, Player player)
	{
		// Holds only the block and the player, without the block placed against or the item in
		// hand that Bukkit's event carries.
		super(Type.BLOCK_PLACE, block, player);
	}
}
