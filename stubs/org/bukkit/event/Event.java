// Stand-in for Bukkit's Event: its type, and whether a listener cancelled it
package org.bukkit.event;

public abstract class Event
{
	public enum Type
	{
		BLOCK_PLACE, BLOCK_BREAK
	}
	public enum Priority
	{
		Normal
	}
	private final Type type;
	private boolean cancelled;
	protected Event(Type type)
	{
		this.type = type;
	}
	public Type getType()
	{
		return type;
	}
	public boolean isCancelled()
	{
		return cancelled;
	}
	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}
}
