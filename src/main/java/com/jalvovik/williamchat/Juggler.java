/*
 * Handles four commands for players with the "william" permission. Three of them edit or show the
 * "swears" list in the plugin config, and one sets the shared static sleep flag on main. Each list
 * edit reads the list, changes it, sets it back and saves the config. Senders who are not players,
 * lack the permission, or leave out a needed argument get no reply.
 */
package com.jalvovik.williamchat;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Juggler implements CommandExecutor {
    public main plugin;

    public Juggler(main plugin) { this.plugin = plugin;}

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Only args[0] is added and existing entries are not checked, so the same word can appear
        // more than once.
        if((command.getName().equalsIgnoreCase("addswear")) && args.length > 0 && sender instanceof Player && sender.hasPermission("william")) {
            List<String> knowncurses = plugin.getConfig().getStringList("swears");
            knowncurses.add(args[0]);
            plugin.getConfig().set("swears", knowncurses);
            plugin.saveConfig();
            sender.sendMessage("You have added " + args[0] + " to the swears list");
        }

        if((command.getName().equalsIgnoreCase("deleteswear")) && args.length > 0 && sender instanceof Player && sender.hasPermission("william") ) {
            List<String> knowncurses = plugin.getConfig().getStringList("swears");
            while(knowncurses.remove(args[0])); //remove every instance of the word
            plugin.getConfig().set("swears", knowncurses);
            plugin.saveConfig();
            sender.sendMessage("You have deleted " + args[0] + " from the swears list");
        }

        if((command.getName().equalsIgnoreCase("listswear")) && sender instanceof Player && sender.hasPermission("william")){
            List<String> knowncurses = plugin.getConfig().getStringList("swears");


            sender.sendMessage("Here are all the words known as curses: ");
            for(String curse : knowncurses) {
                sender.sendMessage(curse);
            }
        }

        if((command.getName().equalsIgnoreCase("william")) && sender instanceof Player && sender.hasPermission("william"))
        {
            if(args.length > 0 && null != args[0]) {
                // A switch on a null string throws, hence the check above; cases are
                // case-sensitive, so "ShutUp" reaches default.
                switch (args[0]) {
                    case "shutup":
                        main.williamisasleep = true;
                        sender.sendMessage("You put william to sleep!");
                        break;
                    case "speakup":
                        main.williamisasleep = false;
                        sender.sendMessage("William is up and watching your words!!");
                        break;
                    default:
                        sender.sendMessage("What? I don't comprehend ye...");
                }
            }
        }
        // Because every path returns true, Bukkit never shows the command's usage text.
        return true;
    }
}
