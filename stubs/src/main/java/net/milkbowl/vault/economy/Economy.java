// Stand-in for Vault's Economy and an economy plug-in: balances in memory by player, from 0.
package net.milkbowl.vault.economy;

import java.util.*;

import org.bukkit.entity.Player;

public class Economy {
    private final Map<String, Double> balances = new HashMap<>();

    public double getBalance(Player player) {
        return balances.getOrDefault(player.getName(), 0.0);
    }

    public void depositPlayer(Player player, double amount) {
        balances.put(player.getName(), getBalance(player) + amount);
    }

    public void withdrawPlayer(Player player, double amount) {
        depositPlayer(player, -amount);
    }
}
