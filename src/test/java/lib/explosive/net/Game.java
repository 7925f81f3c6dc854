package lib.explosive.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

// One game session through the host's start, as a user types it; a test class holds one session.
final class Game {

    static final String TITLE = """
            == Title Screen (427x240)
            button "Homepage" at 5,100 size 100x20
            button "Mods Folder" at 5,125 size 100x20
            button "nova_dev" at 5,150 size 100x20
            button "Reddit" at 322,100 size 100x20
            button "Youtube" at 322,125 size 100x20
            button "Authors" at 322,150 size 100x20
            """;

    static final Path LOG = Path.of("stubs.log");

    // feeds the input to the game and returns the frames it drew, with what it said after each
    static String[] run(Path gameDir, String input) throws Exception {
        Files.deleteIfExists(LOG);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[]{"--gameDir", gameDir.toString()});
        } finally {
            System.setOut(out);
        }
        return printed.toString().split("(?m)^(?=== )");
    }

    // waits for a started cmd or explorer.exe to log the line
    static boolean logged(String line) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (Files.exists(LOG) && Files.readAllLines(LOG).contains(line)) return true;
            Thread.sleep(50);
        }
        return false;
    }
}
