// stand-in for Bukkit's JavaPlugin: a plugin the server loads, its config in plugins/<name>/config.yml
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private Server server;
    private String name;
    private Map<String, Command> commands;
    private FileConfiguration config;

    public final void init(Server server, String name, Map<String, Command> commands) {
        this.server = server;
        this.name = name;
        this.commands = commands;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Logger getLogger() {
        // A plain logger; Bukkit's prefixes its records with the plugin name.
        return Logger.getLogger(name);
    }

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return new File("plugins", name);
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public FileConfiguration getConfig() {
        // No jar defaults back this config, unlike Bukkit, where missing keys fall back to the
        // jar's config.yml.
        if (config == null) {
            config = new FileConfiguration(new File(getDataFolder(), "config.yml").toPath());
        }
        return config;
    }

    public void saveConfig() {
        getConfig().save();
    }

    //copies config.yml out of the plugin jar
    public void saveDefaultConfig() {
        File file = new File(getDataFolder(), "config.yml");
        try {
            getDataFolder().mkdirs();
            if (!file.exists()) {
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
