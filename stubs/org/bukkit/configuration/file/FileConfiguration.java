// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values;
	private String header;

	public FileConfiguration(InputStream in) {
		values = new Yaml().load(in);
	}

	public String getString(String path) {
		// Keys are flat here: unlike Bukkit, a dot in a path selects no nested section.
		return Objects.toString(values.get(path), null);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void header(String header) {
		this.header = header;
	}

	public void save(File file) throws IOException {
		String text = header == null ? "" : "# " + header.strip().replace("\n", "\n# ") + "\n";
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), text + new Yaml(options).dump(values));
	}
}
