package com.jalvovik.williamchat;

/*
 * This filters the words sent and checks them against the configured list of curses
 *
 */

public class FindCurse
{
    public main plugin;

    FindCurse(main plugin)
    {
        this.plugin = plugin;
    }


    private String[] punctuation = {"<",">","!","?",",",".",";",":","_","-","\'","\"" };
    private String[] symbols = {"@","#","$","%","^","&","*"}; //symbols they use to replace letters in words


    private boolean curse;

    //check if the word sent is a curse
    boolean isCurse(String word)
    {
        // Punctuation and symbols are stripped before comparing, so "d@rn!" becomes "drn". The
        // match against the swears list ignores case.
        word = filterWords(word);
        for(final String knowncurse : plugin.getConfig().getStringList("swears")) {
            //words sent
            if(word.equalsIgnoreCase(knowncurse)) {
                curse = true;
                return curse;
            }
            else if(word.length() < 3) {
                curse = false;
            }
            else {
                curse = false;
            }

        }
        plugin.saveConfig();
        return curse;
    }
    /**
     * Each entry is removed wherever it appears, not only at the ends, so "a-b" becomes "ab".
     */
    String filterWords(String words)
    {
            for (int i = 0; i < punctuation.length; i++) {
                words = words.replace(punctuation[i], "");
        }
            for(int i=0; i < symbols.length; i++) {
                words = words.replace(symbols[i], "");

            }

        return words;
    }
}
