// Stand-in for Bukkit's FileConfiguration, on top of yamlconfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

public class FileConfiguration {

    org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;

    public boolean contains(String path) {
        return yaml.contains(path);
    }

    public boolean getBoolean(String path, boolean def) {
        return yaml.getBoolean(path, def);
    }

    public String getString(String path, String def) {
        return yaml.getString(path, def);
    }

    public void set(String path, Object value) {
        yaml.set(path, value);
    }

    public void save(File file) throws IOException {
        yaml.save(file);
    }

}
