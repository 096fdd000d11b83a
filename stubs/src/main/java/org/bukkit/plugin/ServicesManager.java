// Stand-in for Bukkit's ServicesManager, holding Vault's economy.
package org.bukkit.plugin;

import net.milkbowl.vault.economy.Economy;

public class ServicesManager {
    private final Economy economy = new Economy();

    public <T> T load(Class<T> service) {
        // Any class other than Economy throws here, where Bukkit returns null for a service with
        // no provider.
        return service.cast(economy);
    }
}
