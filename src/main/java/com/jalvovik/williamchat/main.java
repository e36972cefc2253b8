package com.jalvovik.williamchat;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

/*
    WilliamChat: it has become an angry chat bot...
*/

public class main extends JavaPlugin
{

    /**
     * Static so WilliamsEars and Juggler share one flag without holding a reference. It starts
     * false whenever the plugin is constructed.
     */
    public static boolean williamisasleep;

    public main() {
        williamisasleep = false;
    }

    @Override
    public void onEnable()
    {
        getLogger().info("WilliamsEars plugin enabled!");

        File f = new File(getDataFolder(), "config.yml"); //create the correct path to the config file
        if(!f.exists()) {
            getLogger().info("config.yml not found, creating!");
            // Copies the bundled config.yml only when none exists, so an edited swears list is
            // never overwritten.
            saveDefaultConfig();
        }
        else {
            getLogger().info("config.yml found, loading!");
        }

    //Adding the swear
        getCommand("addswear").setExecutor(new Juggler(this));

    //Deleting the swear
        getCommand("deleteswear").setExecutor(new Juggler(this));

    //Put william to sleep or wake him up
        getCommand("william").setExecutor(new Juggler(this));

    //listswears
        getCommand("listswear").setExecutor(new Juggler(this));

    //just gives us a way to let William swear at a player
        getCommand("wwws").setExecutor(new WilliamSays()); //william say what

    //register the chat listener so it gets the chat events
        getServer().getPluginManager().registerEvents(new WilliamsEars(this), this);

    }

    @Override
    public void onDisable()
    {

    }
}
