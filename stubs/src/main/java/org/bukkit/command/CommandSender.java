// Stand-in for Bukkit's CommandSender: prints and keeps its messages.
package org.bukkit.command;

import java.util.*;

import org.bukkit.*;

public class CommandSender {
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private final List<String> permissions;

    public CommandSender(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    /**
     * Exact list match only; Bukkit also grants operators and permission defaults.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
        messages.add(message);
    }

    public Server getServer() {
        return Bukkit.getServer();
    }
}
