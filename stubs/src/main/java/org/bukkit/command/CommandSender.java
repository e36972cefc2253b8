// stand-in for Bukkit's CommandSender: the console, or a Player; what it is sent is printed
package org.bukkit.command;

import java.io.PrintStream;

public class CommandSender {
    private final String name;
    private final boolean op;
    private final PrintStream out;

    public CommandSender(String name, boolean op, PrintStream out) {
        this.name = name;
        this.op = op;
        this.out = out;
    }

    public void sendMessage(String message) {
        out.println(name == null ? message : "[to " + name + "] " + message);
    }

    public boolean hasPermission(String permission) {
        // Grants any permission to operators only; Bukkit looks up the named node.
        return op;
    }
}
