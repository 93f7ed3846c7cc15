package tax.taknax.taxps;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.stream.Stream;

import net.minecraft.client.main.Main;

// Loads the mod once per JVM through the game's start, and runs its typed commands
public class Game {
    /**
     * This is static, so the game loads once per JVM on the first use of Game. Every test then
     * shares its players and table.
     */
    public static final String LOADED = capture(Main::load);

    public static String run(String... commands) {
        return capture(() -> Stream.of(commands).forEach(Main::command));
    }

    // The printed line that starts with the given text
    public static String line(String out, String start) {
        // Only the last matching line is kept, so a later "parts" wins. The result is "" when
        // nothing matches.
        return Stream.of(out.split("\n")).filter(line -> line.startsWith(start)).reduce((first, last) -> last).orElse("");
    }

    private interface Action {
        void run() throws Exception;
    }

    private static String capture(Action action) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            action.run();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Restored in finally, so a failing command never leaves the console captured.
            System.setOut(console);
        }
        return out.toString();
    }
}
