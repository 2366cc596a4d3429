// Stand-in for the Minecraft server and its plugin manager; main(FOLDER, NAME...) is the start.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    private static final Bukkit server = new Bukkit();
    private Listener listener;
    public File dataFolder;

    public static Bukkit getServer() {
        return server;
    }

    public static Bukkit getPluginManager() {
        return server;
    }

    public String getName() {
        return "Bukkit";
    }

    /**
     * Reads a JVM system property of that name, unlike Bukkit's plugin manager, which checks
     * loaded plugins.
     */
    public boolean isPluginEnabled(String name) {
        return Boolean.getBoolean(name);
    }

    /**
     * Keeps only the last listener and ignores the plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        this.listener = listener;
    }

    public static void main(String[] args) throws Exception {
        server.dataFolder = new File(args[0]);
        String main = YamlConfiguration.loadConfiguration(
                new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml"))).getString("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
        plugin.onEnable();
        for (int i = 1; i < args.length; i++) {
            for (var method : server.listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.invoke(server.listener, new PlayerJoinEvent(new Player(args[i])));
                }
            }
        }
        plugin.onDisable();
    }

}
