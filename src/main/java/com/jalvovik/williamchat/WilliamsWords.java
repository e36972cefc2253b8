/*
 * Holds the fixed list of insults and picks one of them uniformly at random; the test also reuses
 * the array to build a regex that matches any insult.
 */
package com.jalvovik.williamchat;

import java.util.concurrent.ThreadLocalRandom;

/*
 * William's insults, one for every swear he hears
 */

public class WilliamsWords
{
    static final String[] phrases = {"you soggy biscuit", "you walking lag spike", "you creeper-hugging noob",
            "WASH YOUR KEYBOARD", "you sack of wet gravel"};

    //a random phrase, safe on the async chat thread
    static String randomPhrase()
    {
        return phrases[ThreadLocalRandom.current().nextInt(phrases.length)];
    }
}
