// Stand-in for Bukkit's ServicesManager: its one service is Vault's economy.
package org.bukkit.plugin;

import net.milkbowl.vault.economy.Economy;

public class ServicesManager {
    private final Economy economy = new Economy();

    public <T> T load(Class<T> service) {
        return service == Economy.class ? service.cast(economy) : null;
    }
}
