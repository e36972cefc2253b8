/*
 * Answers whoever runs the command with one random insult from WilliamsWords, whatever the
 * arguments, and always reports success.
 */
package com.jalvovik.williamchat;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/*
 * William swears at whoever asks him to
 */

public class WilliamSays implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        sender.sendMessage(WilliamsWords.randomPhrase());
        return true;
    }
}
