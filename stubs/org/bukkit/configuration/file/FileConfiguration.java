// Stand-in for Bukkit's FileConfiguration: top-level keys and their values
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration
{
	protected final Map<String, Object> values = new LinkedHashMap<>();
	/**
	 * Keys are looked up whole here, whereas Bukkit splits dotted paths into nested sections.
	 */
	public Object get(String key)
	{
		return values.get(key);
	}
	public void set(String key, Object value)
	{
		values.put(key, value);
	}
	public abstract void save(File file) throws IOException;
}
