// Stand-in for a Minecraft server and its console.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final ServicesManager servicesManager = new ServicesManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, CommandSender> senders = new HashMap<>();

    public Server() throws Exception {
        Bukkit.server = this;
        // The console holds no permission here, while Bukkit's console counts as an operator.
        senders.put("console", new CommandSender("console", List.of()));
        Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) commands.put((String) name, new Command());
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(new File("target/server/plugins", (String) description.get("name")));
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::dispatch);
    }

    public void dispatch(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("join")) {
            senders.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
        } else if (words.length > 1) {
            // An unregistered command name throws here, where Bukkit tells the sender the command
            // is unknown.
            commands.get(words[1]).execute(senders.get(words[0]), words[1], Arrays.copyOfRange(words, 2, words.length));
        }
    }

    public Player getPlayer(String name) {
        return senders.get(name) instanceof Player player ? player : null;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }
}
