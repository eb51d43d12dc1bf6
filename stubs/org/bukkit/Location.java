// Stand-in for Bukkit's Location: a place in a world
package org.bukkit;

public class Location
{
	private final World world;
	private final int x, y, z;
	public Location(World world, int x, int y, int z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	@Override
	public String toString()
	{
		return world.getName() + " " + x + " " + y + " " + z;
	}
}
