/*
 * Bukkit plugin entry point that keeps a per-player record file, motd.yml, next to the regular
 * config. On enable, it stores itself in a static field, writes the default config if needed and
 * loads motd.yml into memory. It then registers the join listener, which reads and changes that
 * loaded configuration through the getters. saveMotdFile writes the in-memory state back to disk.
 */
package de.jalratia.motDAnnouncer;

import de.jalratia.motDAnnouncer.listeners.JoinListener;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class MotDAnnouncer extends JavaPlugin {

    private File motdFile;
    private FileConfiguration motdConfig;
    private static MotDAnnouncer instance;

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        // This must run before the listener is registered so that motdConfig is already loaded
        // when the first join event arrives.
        createMotdFile();
        getServer().getPluginManager().registerEvents(new JoinListener(this), this);
        getLogger().info("MotDAnnouncer has been enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("MotDAnnouncer has been disabled!");
    }

    private void createMotdFile() {
        motdFile = new File(getDataFolder(), "motd.yml");
        if (!motdFile.exists()) {
            // This creates the plugin data folder. saveResource with false then copies the bundled
            // motd.yml without overwriting an existing file.
            motdFile.getParentFile().mkdirs();
            saveResource("motd.yml", false);
        }
        motdConfig = YamlConfiguration.loadConfiguration(motdFile);
    }

    public void saveMotdFile() {
        try {
            motdConfig.save(motdFile);
        } catch (IOException e) {
            // A failed write is only printed. The in-memory entries stay and are written again on
            // the next successful save.
            e.printStackTrace();
        }
    }

    public FileConfiguration getMotdConfig() {
        return motdConfig;
    }

    public static MotDAnnouncer getInstance() {
        return instance;
    }

}
