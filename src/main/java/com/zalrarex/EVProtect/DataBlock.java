package com.zalrarex.EVProtect;

import java.io.Serializable;
import java.util.Objects;

import org.bukkit.block.Block;

public class DataBlock implements Serializable
{
	/**
	 * public Class that holds the place of a protected block
	 * 
	 */
	private static final long serialVersionUID = 1L;
	private String world;//World name
	private int x;
	private int y;
	private int z;
	public DataBlock(Block block)
	{
		world = block.getWorld().getName();
		x = block.getX();
		y = block.getY();
		z = block.getZ();
	}
	//Same world and coordinates, same block
	@Override
	public boolean equals(Object o)
	{
		if(!(o instanceof DataBlock))
			return false;
		DataBlock b = (DataBlock)o;
		return world.equals(b.world) && x == b.x && y == b.y && z == b.z;
	}
	@Override
	public int hashCode()
	{
		return Objects.hash(world, x, y, z);
	}
	@Override
	public String toString()
	{
		return world + " (" + x + ", " + y + ", " + z + ")";
	}
}
