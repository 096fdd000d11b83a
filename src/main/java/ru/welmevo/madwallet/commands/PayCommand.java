/*
 * Moves money from the sending player to another online player. Input is checked in a fixed order:
 * permission, argument shape, recipient online, recipient not the sender, amount above zero and at
 * least the configured pay.minSum, then the sender's balance. Only after every check passes does
 * it call Main.economy to withdraw and deposit, and then it notifies both players. When
 * pay.Commission.enable is set, the recipient gets the amount minus a percentage.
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

public class PayCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if(commandSender instanceof Player){
            Player player = (Player) commandSender;
            if(!player.hasPermission("mwallet.command.pay")){
                Utils.sendMessage(player, Utils.getMessage("commandmanager.noPerms"));
            }
            else {
                // The regex allows an optional minus sign, so negative amounts pass this check and
                // later get the minSum message instead of the usage text.
                if(args.length < 2 || !args[1].matches("-?\\d+")) {
                    Utils.sendMessage(player, Utils.getMessage("pay.usage"));
                    return true;
                }
                String sum = args[1];
                Player pl = Bukkit.getPlayer(args[0]);
                int minSum = Utils.getConfig().getInt("pay.minSum");
                if(player.getServer().getPlayer(args[0]) == null){
                    Utils.sendMessage(player, Utils.getMessage("commandmanager.offlinePlayer"));
                    return true;
                }
                if(pl == player){
                    Utils.sendMessage(player, Utils.getMessage("pay.wrongPlayer"));
                }
                else if(Integer.parseInt(args[1]) <= 0 || Integer.parseInt(args[1]) < minSum){
                    Utils.sendMessage(player, Utils.getMessage("pay.minSum").replace("%minSum%", "" + minSum));
                }
                else if(Main.economy.getBalance(player) >= Integer.parseInt(args[1])){
                    // The commission is skipped when it is disabled in config or when the
                    // recipient, not the sender, holds mwallet.pay.bypass.
                    if(!Utils.getConfig().getBoolean("pay.Commission.enable") || pl.hasPermission("mwallet.pay.bypass")){
                        Main.economy.withdrawPlayer(player, Integer.parseInt(args[1]));
                        Main.economy.depositPlayer(pl, Integer.parseInt(args[1]));
                    }
                    else{
                        int commission = Utils.getConfig().getInt("pay.Commission.percent");
                        // Example: sum 100 and percent 10 give commAmount 10.0 and total 90.0. The
                        // sender is charged the full 100, and the 10 difference is not deposited
                        // to either player.
                        double commAmount = Double.parseDouble(sum) / 100 * commission;
                        double total = Integer.parseInt(sum) - commAmount;
                        Main.economy.withdrawPlayer(player, Integer.parseInt(args[1]));
                        Main.economy.depositPlayer(pl, total);
                    }
                    Utils.sendMessage(player, Utils.getMessage("pay.complete").replace("%amount%", sum).replace("%player%", pl.getName()));
                    String sendMoney = Utils.getMessage("pay.sendMoney").replace("%player%", player.getName()).replace("%amount%", sum);
                    Utils.sendMessage(pl, sendMoney);
                }
                else Utils.sendMessage(player, Utils.getMessage("pay.noMoney"));
            }
            return true;
        }
        else Logger.warn("Только игрок может выполнять эту команду!");
        return true;
    }
}
