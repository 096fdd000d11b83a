/*
 * Runs the admin reload, give and take subcommands, chosen case-insensitively by the first
 * argument. With no arguments it prints a help title and the three usage lines, and any other
 * first argument gets the noCommand message. Give and take each check their own permission,
 * require exactly three arguments with a whole-number amount, and need the target to be online
 * before they call Main.economy. Non-player senders only trigger a logged warning.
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

public class WalletCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if(commandSender instanceof Player){
            Player player = ((Player) commandSender);
            if(args.length == 0){
                Utils.sendMessage(player, Utils.getMessage("commandmanager.title_help"));
                Utils.sendMessage(player, Utils.getMessage("reload.usage"));
                Utils.sendMessage(player, Utils.getMessage("give.usage"));
                Utils.sendMessage(player, Utils.getMessage("take.usage"));
            }
            else {
                if (args[0].equalsIgnoreCase("reload")) {
                    if (player.hasPermission("mwallet.command.reload")) {

                        // Any arguments after reload are ignored.
                        Main.getInstance().reloadConfig();
                        Utils.sendMessage(player, Utils.getMessage("reload.complete"));
                        return true;
                    } else {
                        Utils.sendMessage(player, Utils.getMessage("commandmanager.noPerms"));
                    }
                } else if (args[0].equalsIgnoreCase("give")) {
                    if (!player.hasPermission("mwallet.command.give")) {
                        Utils.sendMessage(player, Utils.getMessage("commandmanager.noPerms"));
                        return true;
                    } else if (args.length != 3 || !args[2].matches("-?\\d+")) {
                        Utils.sendMessage(player, Utils.getMessage("give.usage"));
                        return true;
                    } else if (Bukkit.getPlayer(args[1]) == null) {
                        Utils.sendMessage(player, Utils.getMessage("commandmanager.offlinePlayer"));
                    } else {
                        Player pl = Bukkit.getPlayer(args[1]);
                        // The confirmation repeats args[1] as it was typed rather than the
                        // resolved player's name, and it is sent before the deposit is made.
                        Utils.sendMessage(player, Utils.getMessage("give.complete").replace("%amount%", args[2]).replace("%player%", args[1]));
                        Main.economy.depositPlayer(pl, Integer.parseInt(args[2]));
                    }
                } else if (args[0].equalsIgnoreCase("take")) {
                    if (!player.hasPermission("mwallet.command.take")) {
                        Utils.sendMessage(player, Utils.getMessage("commandmanager.noPerms"));
                        return true;
                    } else if (args.length != 3 || !args[2].matches("-?\\d+")) {
                        Utils.sendMessage(player, Utils.getMessage("take.usage"));
                        return true;
                    } else if (Bukkit.getPlayer(args[1]) == null) {
                        Utils.sendMessage(player, Utils.getMessage("commandmanager.offlinePlayer"));
                    } else {
                        Player pl = Bukkit.getPlayer(args[1]);
                        Utils.sendMessage(player, Utils.getMessage("take.complete").replace("%amount%", args[2]).replace("%player%", args[1]));
                        // No balance check comes before this withdrawal, so what happens when the
                        // amount exceeds the balance depends on how Main.economy handles it.
                        Main.economy.withdrawPlayer(pl, Integer.parseInt(args[2]));
                    }
                } else {
                    // Reached for any first argument other than reload, give or take.
                    Utils.sendMessage(player, Utils.getMessage("commandmanager.noCommand"));
                }
            }
            return true;
        }
        // Non-player senders end up here. The method still returns true, so Bukkit does not print
        // the command's usage text.
        Logger.warn("Только игрок может выполнять эту команду!");
        return true;
    }
}
