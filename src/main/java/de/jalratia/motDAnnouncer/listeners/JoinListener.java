/*
 * Greets joining players with one of two configurable messages. It decides which one by whether
 * the player's UUID already has an entry under "players" in motd.yml. A first-time player is
 * recorded by name and the file is saved at once, so later joins see them as returning. Each
 * message can be switched off, and its text passes through placeholder replacement before it is
 * sent.
 */
package de.jalratia.motDAnnouncer.listeners;

import de.jalratia.motDAnnouncer.MotDAnnouncer;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    private final MotDAnnouncer plugin;

    public JoinListener(MotDAnnouncer plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        FileConfiguration motdConfig = plugin.getMotdConfig();
        FileConfiguration config = plugin.getConfig();

        String uuid = player.getUniqueId().toString();
        // contains on "players.<uuid>" is true once the first join has set "players.<uuid>.name"
        // beneath it.
        boolean isReturning = motdConfig.contains("players." + uuid);

        if (isReturning) {
            // If the keys are missing, the message is treated as enabled and the default text is
            // used.
            if (config.getBoolean("messages.returning.enabled", true)) {
                String msg = config.getString("messages.returning.text", "Welcome back %player%!");
                msg = applyPlaceholders(player, msg);
                player.sendMessage(msg);
            }
        } else {
            // The record is written even when the first-join message is disabled, so the player
            // still counts as returning next time.
            motdConfig.set("players." + uuid + ".name", player.getName());
            plugin.saveMotdFile();

            if (config.getBoolean("messages.first.enabled", true)) {
                String msg = config.getString("messages.first.text", "Welcome to %server_name% %player%!");
                msg = applyPlaceholders(player, msg);
                player.sendMessage(msg);
            }
        }
    }

    private String applyPlaceholders(Player player, String text) {
        // PlaceholderAPI is only called when that plugin is enabled. Otherwise its placeholders
        // stay in the text as written.
        if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
            text = PlaceholderAPI.setPlaceholders(player, text);
        }

        // Als Fallback, wenn kein PAPI da ist oder zusätzliche Placeholder
        text = text.replace("%player%", player.getName())
                .replace("%server_name%", Bukkit.getServer().getName());

        // The built-in tokens are replaced after PlaceholderAPI, literally and at every
        // occurrence. For example, "Welcome back %player%!" for a player named Steve becomes
        // "Welcome back Steve!".
        return text;
    }

}
