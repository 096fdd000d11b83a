/*
 * Sends a warning to the plugin's logger; works only after onEnable.
 */
package ru.welmevo.madwallet.utils;

import ru.welmevo.madwallet.Main;

public class Logger {
    public static void warn(String message) {
        Main.getInstance().getLogger().warning(message);
    }
}
