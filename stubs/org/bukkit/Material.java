// Stand-in for Bukkit's Material: one material is enough here
package org.bukkit;

public enum Material
{
	STONE
}
