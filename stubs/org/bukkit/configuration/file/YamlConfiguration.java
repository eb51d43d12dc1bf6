// Stand-in for Bukkit's YamlConfiguration: reads and writes its file through SnakeYAML
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration
{
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration conf = new YamlConfiguration();
		try
		{
			Map<String, Object> loaded = new Yaml().load(Files.readString(file.toPath()));
			// A new, empty file loads as empty
			if(loaded != null)
				conf.values.putAll(loaded);
		}
		catch(IOException e)
		{
			// A missing or unreadable file throws here, whereas Bukkit's loadConfiguration logs
			// the error and returns an empty configuration.
			throw new UncheckedIOException(e);
		}
		return conf;
	}
	@Override
	public void save(File file) throws IOException
	{
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(values));
	}
}
