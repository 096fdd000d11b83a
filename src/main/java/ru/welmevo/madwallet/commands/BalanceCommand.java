/*
 * Reports balances to players from the shared Main.economy. With no argument it shows the sender's
 * own balance, and with one online player's name it shows that player's balance, filling message
 * templates from Utils.getMessage. Non-player senders only produce a logged warning.
 */
package ru.welmevo.madwallet.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.welmevo.madwallet.Main;
import ru.welmevo.madwallet.utils.Logger;
import ru.welmevo.madwallet.utils.Utils;

public class BalanceCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if(commandSender instanceof Player){
            Player player = (Player) commandSender;

            // The permission check comes before any argument handling, so a player without it
            // cannot look up anyone's balance.
            if(!player.hasPermission("mwallet.command.balance")){
                Utils.sendMessage(player, Utils.getMessage("commandmanager.noPerms"));
                return true;
            }
            if(args.length == 0){
                Utils.sendMessage(player, Utils.getMessage("balance.yourbalance").replace("%amount%", "" + Main.economy.getBalance(player)).replace("%don_amount%", "" + Main.economy.getBalance(player)));
            }
            else if(Bukkit.getPlayer(args[0]) == null) Utils.sendMessage(player, Utils.getMessage("commandmanager.offlinePlayer"));
            else if(args.length == 1){
                // Reached only when args[0] names an online player and exactly one argument was
                // given. With two or more arguments nothing is sent and true is still returned.
                Utils.sendMessage(player, Utils.getMessage("balance.playerbalance").replace("%amount%", "" + Main.economy.getBalance(Bukkit.getPlayer(args[0]))).replace("%b_player%", args[0]));
            }
            return true;
        }
        else Logger.warn("Только игрок может выполнять эту команду!");
        return true;
    }
}
