/*
 * Runs the built plugin end to end: each test feeds scripted lines to a fresh Server that loads
 * the classes directory, then checks the printed lines and the config.yml left on disk. The config
 * is deleted before every test, so each enable starts from the jar's default and one test's edits
 * never reach the next. PHRASE lets a line match whichever insult was drawn.
 */
package com.jalvovik.williamchat;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

class WilliamChatTest {
    static final Path CONFIG = Path.of("plugins/WilliamChat/config.yml");
    /**
     * With phrases a and b this gives "(a|b)"; the phrases are used unquoted, so one containing a
     * regex metacharacter would break the match.
     */
    static final String PHRASE = "(" + String.join("|", WilliamsWords.phrases) + ")";

    @BeforeEach
    void freshConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
    }

    //a fresh server runs the built plugin and these console lines, then gives back what it printed
    static List<String> run(String... lines) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        new Server(new PrintStream(printed)).run(new File("classes"), new BufferedReader(new StringReader(String.join("\n", lines))));
        return printed.toString().lines().toList();
    }

    static List<String> swears() throws Exception {
        // Reads the list straight from disk, so it checks what the plugin saved.
        return new Yaml().<Map<String, List<String>>>load(Files.readString(CONFIG)).get("swears");
    }

    @Test
    void enableWritesTheDefaultConfigOrKeepsAnEditedOne() throws Exception {
        run();
        assertEquals(Files.readString(Path.of("classes/config.yml")), Files.readString(CONFIG));
        // This edit must survive the next enable and be what /listswear prints.
        Files.writeString(CONFIG, "swears:\n- gosh\n- heck\n");
        assertEquals(List.of("[to Steve] Here are all the words known as curses: ", "[to Steve] gosh", "[to Steve] heck"),
                run("op Steve", "Steve: /listswear"));
    }

    @Test
    void awakeWilliamSwapsEachSwearForAPhrase() throws Exception {
        // DaRn and d*a*r*n are expected to be replaced but darned is not, so matching must ignore
        // case and stars yet still need the whole word.
        assertTrue(run("Steve: you DaRn! d*a*r*n darned").get(0).matches("<Steve> you " + PHRASE + " " + PHRASE + " darned"));
    }

    @Test
    void addswearAndDeleteswearChangeTheListOnDisk() throws Exception {
        // Bare /addswear and /deleteswear print nothing; adding darn to the default list, which
        // already holds it once, leaves two copies.
        assertEquals(List.of("[to Steve] You have added darn to the swears list"), run("op Steve", "Steve: /addswear", "Steve: /deleteswear", "Steve: /addswear darn"));
        assertEquals(2, Collections.frequency(swears(), "darn"));
        // DARN removes nothing, so deletion is case-sensitive and the count stays 2.
        run("op Steve", "Steve: /deleteswear DARN");
        assertEquals(2, Collections.frequency(swears(), "darn"));
        // One /deleteswear darn removes both copies.
        assertEquals(List.of("[to Steve] You have deleted darn from the swears list"), run("op Steve", "Steve: /deleteswear darn"));
        assertFalse(swears().contains("darn"));
    }

    @Test
    void williamSleepsBlanksSwearsWakesOrDoesNotComprehend() throws Exception {
        // While William is asleep the swear is blanked rather than replaced, and ShutUp, in the
        // wrong case, is not understood.
        assertEquals(List.of("[to Steve] You put william to sleep!", "<Steve>   it", "[to Steve] What? I don't comprehend ye...",
                "[to Steve] William is up and watching your words!!"),
                run("op Steve", "Steve: /william shutup", "Steve: darn it", "Steve: /william ShutUp", "Steve: /william speakup"));
        assertFalse(main.williamisasleep);
    }

    @Test
    void wwwsSwearsAtWhoeverAsks() throws Exception {
        assertTrue(run("Alex: /wwws").get(0).matches("\\[to Alex\\] " + PHRASE));
    }

    @Test
    void othersThanOperatorsAndWilliamWithNoWordChangeNothing() throws Exception {
        // Non-ops, a bare /william, and even the console's addswear y all print nothing.
        assertEquals(List.of(), run("Alex: /addswear x", "Alex: /william shutup", "addswear y", "op Steve", "Steve: /william"));
        assertEquals(Files.readString(Path.of("classes/config.yml")), Files.readString(CONFIG));
        assertFalse(main.williamisasleep);
    }
}
