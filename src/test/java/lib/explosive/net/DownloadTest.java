/*
 * Plays one session with explosive_utils absent, clicking Download twice and then ticking three
 * times, and checks that the warning turns into a countdown with both buttons inactive, that the
 * count falls to 1 before the game stops, and that a download page was opened.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DownloadTest {

    @Test
    void countdownOpensPageThenStops(@TempDir Path gameDir) throws Exception {
        String[] frames = Game.run(gameDir, "click Download\nclick Download\ntick\ntick\ntick\n");
        String countdown = """
                == Explosive Utils not Installed (427x240)
                fill 0,0 to 427,240 colour FF000000
                text "Game will be restarted..." centred at 213,110 colour FFFFFF
                text "Opening download page in 3" centred at 213,130 colour AAAAAA
                button "Download" at 108,145 size 100x20 inactive
                button "Ignore" at 218,145 size 100x20 inactive
                """;
        // The message from the second click lands at the end of frames[1], because Main prints it
        // before it draws the frame that starts frames[2].
        assertEquals(countdown + "Button Download is inactive.\n", frames[1]);
        assertEquals(countdown, frames[2]);
        // the second tick still draws, the third stops the game before another frame
        assertEquals(countdown.replace("in 3", "in 1") + "The game stopped.\n", frames[4]);
        // logged polls up to 100 times at 50 ms, about five seconds, since the page is opened by a
        // separate process.
        assertTrue(Game.logged("cmd /c start  https://mods.example/project/files"));
    }
}
