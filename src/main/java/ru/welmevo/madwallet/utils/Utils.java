/*
 * Static helpers over the enabled plugin's config: getMessage("pay") reads the path messages.pay,
 * giving null if unset, and sendMessage passes the text to a player unchanged.
 */
package ru.welmevo.madwallet.utils;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import ru.welmevo.madwallet.Main;

public class Utils {
    public static FileConfiguration getConfig() {
        return Main.getInstance().getConfig();
    }

    public static String getMessage(String key) {
        return getConfig().getString("messages." + key);
    }

    public static void sendMessage(Player player, String message) {
        player.sendMessage(message);
    }
}
