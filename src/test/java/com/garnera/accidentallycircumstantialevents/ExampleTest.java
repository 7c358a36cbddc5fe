/*
 * Runs the example game's main with its arguments while capturing standard output, then checks
 * that every expected report line appears in it. The static event registry and join list are reset
 * first because other tests leave them filled.
 */
package com.garnera.accidentallycircumstantialevents;

import static org.junit.Assert.assertTrue;

import example.ExampleGame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ExampleTest {
    @Test
    public void readmeExampleTakesEffect() throws Exception {
        AccidentallyCircumstantialEvents.unregisterEvents();
        AccidentallyCircumstantialEvents.hasPlayerJoined.clear();
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setOut(new PrintStream(shown, true, "UTF-8"));
        try {
            ExampleGame.main(new String[] { "example", "treasure", "night", "hello" });
        } finally {
            // Restoring System.out in finally keeps later tests printing even if main throws.
            System.setOut(out);
        }
        for (String line : new String[] { "chat to Steve: [Welcome to the map!, <Steve> hello, Three ticks passed.]",
                "inventory of Steve: 3 minecraft:diamond:0", "potion effects of Steve: [potion 16", "entity: Enderman at 5 64 5",
                "block at 0 63 0: minecraft:wool[color=red]", "commands run: [Steve: /weather clear (op)]",
                "sounds played: [random.levelup at Steve, 1.0, 1.0]", "world time: 13002" }) {
            // Each line is its own assertion message, so a failure names the missing line.
            assertTrue(line, shown.toString("UTF-8").contains(line));
        }
    }
}
