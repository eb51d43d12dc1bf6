// Stand-in for Bukkit's PluginManager: keeps each listener under its event type and fires events to them
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	private final Map<Event.Type, List<BlockListener>> listeners = new EnumMap<>(Event.Type.class);
	/**
	 * Priority and plug-in are ignored, so listeners run in the order they were registered, unlike
	 * Bukkit, which orders them by priority.
	 */
	public void registerEvent(Event.Type type, BlockListener listener, Event.Priority priority, JavaPlugin plugin)
	{
		listeners.computeIfAbsent(type, key -> new ArrayList<>()).add(listener);
	}
	public void callEvent(Event event)
	{
		for(BlockListener listener : listeners.getOrDefault(event.getType(), List.of()))
			if(event instanceof BlockPlaceEvent)
				listener.onBlockPlace((BlockPlaceEvent) event);
			else
				listener.onBlockBreak((BlockBreakEvent) event);
	}
}
