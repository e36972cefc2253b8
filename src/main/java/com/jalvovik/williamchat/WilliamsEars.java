package com.jalvovik.williamchat;

import java.util.regex.Pattern;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/*
 * This is the listener, if it hears a swear, it flips out
 */

public class WilliamsEars implements Listener {
    private final main plugin;

    WilliamsEars(main plugin) {
        this.plugin = plugin;
    }
        @EventHandler
        public void onPlayerChats(final AsyncPlayerChatEvent event) {
        if (event.isAsynchronous()) {  // Always a good idea to check if the chat event is really async!
            String playersays = event.getMessage();  //get the message as a single string
            String[] playersplit = playersays.split(" ");  //split the string up into individual words

            // A new FindCurse is made for each message, and isCurse rereads the swears list from
            // config on every call.
            final FindCurse findcurse = new FindCurse(plugin); //only need to start this once!

            for(int i = 0; i < playersplit.length; i++) {
                String curse = "(?<!\\S)" + Pattern.quote(playersplit[i]) + "(?!\\S)"; //whole words only, with any punctuation attached
                if (findcurse.isCurse(playersplit[i]) && !main.williamisasleep) { //this should only get called is the player is saying something awful
                    String willsays = WilliamsWords.randomPhrase();  //get a new random insult phrase.
                    playersays = playersays.replaceAll(curse, willsays); //replace the curse in the players chat message with the phrase
                }
                else if(findcurse.isCurse(playersplit[i])){
                    // While William sleeps, curses are blanked with a space instead of an insult.
                    playersays = playersays.replaceAll(curse, " "); //erase any curses that get said
                }
            }

            event.setMessage(playersays); //tell the chat event to use our new message instead

        }
    }
}
