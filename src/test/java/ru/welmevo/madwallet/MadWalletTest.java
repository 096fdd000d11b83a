package ru.welmevo.madwallet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static ru.welmevo.madwallet.utils.Utils.getMessage;

import java.nio.file.*;

import org.bukkit.Server;
import org.junit.jupiter.api.*;

class MadWalletTest {
    private static final Path CONFIG = Path.of("target/server/plugins/MadWallet/config.yml");
    private Server server;

    @BeforeEach
    void start() throws Exception {
        // Deleting the config lets saveDefaultConfig copy a fresh one, undoing the edit made by
        // the reload test.
        Files.deleteIfExists(CONFIG);
        server = new Server();
        // Words after the name are the permissions the joining player holds.
        server.dispatch("join admin mwallet.command.balance mwallet.command.give mwallet.command.reload");
        server.dispatch("join alice mwallet.command.pay mwallet.command.take");
        server.dispatch("join carol mwallet.pay.bypass");
        // Every test starts with alice holding 1000 to spend.
        server.dispatch("admin wallet give alice 1000");
    }

    private String run(String line) {
        server.dispatch(line);
        // The first word names the sender whose last message is returned.
        var messages = server.getPlayer(line.split(" ")[0]).messages;
        return messages.get(messages.size() - 1);
    }

    private void check(String key, String line) {
        assertEquals(getMessage(key), run(line));
    }

    private double balance(String name) {
        return Main.economy.getBalance(server.getPlayer(name));
    }

    @Test
    void startListsWalletHelp() {
        check("take.usage", "alice wallet");
    }

    @Test
    void balanceShowsOwnOrNamedPlayersBalance() {
        assertEquals("Баланс alice: 1000.0", run("admin balance alice"));
        assertEquals("Баланс: 0.0 (0.0)", run("admin balance"));
        check("commandmanager.noPerms", "alice balance");
        check("commandmanager.offlinePlayer", "admin balance bob");
    }

    @Test
    void payKeepsCommissionUnlessReceiverBypasses() {
        run("alice pay carol 20");
        // admin lacks the bypass permission, so 200 arrives as 190, while carol receives the full
        // 20.
        run("alice pay admin 200");
        assertEquals(20.0, balance("carol"));
        assertEquals(190.0, balance("admin"));
        check("pay.usage", "alice pay admin");
        check("pay.usage", "alice pay admin 1.5");
        check("commandmanager.offlinePlayer", "alice pay bob 20");
        check("pay.wrongPlayer", "alice pay alice 20");
        assertEquals("Минимум: 10", run("alice pay admin 9"));
        // alice has 780 left after the two payments, so 781 is more than she holds.
        check("pay.noMoney", "alice pay admin 781");
        check("commandmanager.noPerms", "admin pay alice 20");
    }

    @Test
    void walletGivesAndTakes() {
        run("alice wallet take alice 20");
        assertEquals(980.0, balance("alice"));
        check("give.usage", "admin wallet give alice");
        check("take.usage", "alice wallet take alice x");
        check("commandmanager.offlinePlayer", "admin wallet give bob 5");
        check("commandmanager.noPerms", "alice wallet give alice 50");
    }

    @Test
    void reloadAppliesSavedConfig() throws Exception {
        // Setting enable to false makes the later 200 payment arrive without commission.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("enable: true", "enable: false"));
        check("reload.complete", "admin wallet reload");
        run("alice pay admin 200");
        assertEquals(200.0, balance("admin"));
    }
}
