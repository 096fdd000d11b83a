/*
 * Starts the wallet plugin: stores itself for the static helpers, copies the default config, loads
 * the economy into a static field, and binds the balance, pay and wallet commands to their
 * executors.
 */
package ru.welmevo.madwallet;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.plugin.java.JavaPlugin;

import ru.welmevo.madwallet.commands.*;

public class Main extends JavaPlugin {
    public static Economy economy;
    private static Main instance;

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        economy = getServer().getServicesManager().load(Economy.class);
        getCommand("balance").setExecutor(new BalanceCommand());
        getCommand("pay").setExecutor(new PayCommand());
        getCommand("wallet").setExecutor(new WalletCommand());
    }

    public static Main getInstance() {
        return instance;
    }
}
