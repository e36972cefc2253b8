// stand-in for Bukkit's Player: a named player at the console
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public Player(String name, boolean op, PrintStream out) {
        super(name, op, out);
    }
}
