// stand-in for Bukkit's AsyncPlayerChatEvent: a player's chat line, which listeners may change; the server fires it as async
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
    private final Player player;
    private String message;

    public AsyncPlayerChatEvent(Player player, String message) {
        this.player = player;
        this.message = message;
    }

    public boolean isAsynchronous() {
        // Fixed true here; Bukkit returns the async flag the event was built with.
        return true;
    }

    public Player getPlayer() {
        return player;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
