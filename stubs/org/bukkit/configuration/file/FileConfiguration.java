/* Stand-in for the Bukkit API: a YAML config file, read by dotted path, with defaults. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final File file;
	private Map<String, Object> root = new LinkedHashMap<String, Object>();
	private boolean copyDefaults;

	public FileConfiguration(File file) {
		this.file = file;
		try {
			if (file.exists()) {
				root = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> section(String path, boolean create) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1 && section != null; i++) {
			if (create && !(section.get(keys[i]) instanceof Map)) {
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = section.get(keys[i]) instanceof Map ? (Map<String, Object>) section.get(keys[i]) : null;
		}
		return section;
	}

	private Object get(String path) {
		Map<String, Object> section = section(path, false);
		String key = path.substring(path.lastIndexOf('.') + 1);
		return section != null && section.containsKey(key) ? section.get(key) : defaults.get(path);
	}

	public FileConfiguration options() { return this; }

	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }

	public void addDefault(String path, Object value) { defaults.put(path, value); }

	/**
	 * Bukkit's set removes the key for a null value; this stores null.
	 */
	public void set(String path, Object value) { section(path, true).put(path.substring(path.lastIndexOf('.') + 1), value); }

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/**
	 * Bukkit's save takes a file argument. This one writes its own file and, with copyDefaults on,
	 * copies only the defaults whose current value is that same object.
	 */
	public void save() {
		for (String path : defaults.keySet()) {
			if (copyDefaults && get(path) == defaults.get(path)) {
				set(path, defaults.get(path));
			}
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), new Yaml(options).dump(root).getBytes("UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
