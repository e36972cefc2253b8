// stand-in for Bukkit's Server and PluginManager, and a Minecraft server's console that runs one plugin jar
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PrintStream out;
    private final List<String> ops = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Command> commands = new HashMap<>();

    public Server(PrintStream out) {
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        new Server(System.out).run(new File(args[0]), new BufferedReader(new InputStreamReader(System.in)));
    }

    /**
     * Returns the server itself; in Bukkit the PluginManager is a separate object.
     */
    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Ignores the plugin argument; Bukkit files each listener's handlers under its plugin.
        listeners.add(listener);
    }

    //enables the plugin, runs console lines until they end, then disables it
    public void run(File jar, BufferedReader console) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new Command((String) name));
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, (String) description.get("name"), commands);
        plugin.onEnable();
        for (String line; (line = console.readLine()) != null; ) {
            //"NAME: text" is a player's line, any other the console's
            String name = line.matches("\\w+: .*") ? line.substring(0, line.indexOf(':')) : null;
            String text = name == null ? line : line.substring(name.length() + 2);
            CommandSender sender = name == null ? new CommandSender(null, true, out) : new Player(name, ops.contains(name), out);
            try {
                if (name == null && line.startsWith("op ")) {
                    ops.add(line.substring(3));
                } else if (name != null && !text.startsWith("/")) {
                    AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender, text);
                    for (Listener listener : listeners) {
                        // Calls every @EventHandler method with the chat event, whatever its
                        // parameter type, unlike Bukkit, which matches each handler to its event
                        // class.
                        for (Method method : listener.getClass().getMethods()) {
                            if (method.isAnnotationPresent(EventHandler.class)) {
                                method.invoke(listener, event);
                            }
                        }
                    }
                    // Nothing can cancel the line here; Bukkit drops a cancelled chat line.
                    out.println("<" + name + "> " + event.getMessage());
                } else {
                    String[] words = text.replaceFirst("^/", "").split(" ");
                    Command command = commands.get(words[0]);
                    if (command == null) {
                        sender.sendMessage("Unknown command. Type \"/help\" for help.");
                    } else {
                        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
                    }
                }
            } catch (Exception e) {
                sender.sendMessage("An internal error occurred while attempting to perform this command");
            }
        }
        plugin.onDisable();
    }
}
