/*
 * Runs one session for the whole class: Ignore, then each title screen button, then Back. The
 * tests then read the shared frames and the log that the opened pages and folder leave.
 */
package lib.explosive.net;

import static lib.explosive.net.Game.TITLE;
import static lib.explosive.net.Game.logged;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// explosive_utils is missing: the warning comes first, then Ignore and the title screen's buttons.
class TitleScreenTest {

    @TempDir
    static Path gameDir;
    static String[] frames;

    @BeforeAll
    static void play() throws Exception {
        // Eight commands give frames[0] for the start and frames[1] to frames[8] after each click,
        // in the order typed, so Authors draws frames[7].
        frames = Game.run(gameDir, "click Ignore\nclick Homepage\nclick nova_dev\nclick Reddit\nclick Youtube\n"
                + "click Mods Folder\nclick Authors\nclick Back\n");
    }

    @Test
    void warningComesFirst() {
        assertEquals("""
                == Explosive Utils not Installed (427x240)
                fill 0,0 to 427,240 colour FF000000
                text "Explosive Utils not Installed" centred at 213,85 colour FFFFFF
                text "Would you like to download it?" centred at 213,110 colour AAAAAA
                button "Download" at 108,145 size 100x20
                button "Ignore" at 218,145 size 100x20
                """, frames[0]);
    }

    @Test
    void ignoreGivesTitleScreenAndNoWarningAgain() {
        assertEquals(TITLE, frames[1]);
        // Only frames[0] may mention Explosive Utils, so the warning must not come back when Back
        // returns to the title screen.
        assertEquals(1, Arrays.stream(frames).filter(frame -> frame.contains("Explosive Utils")).count());
    }

    @Test
    void linkButtonsOpenTheirPages() throws Exception {
        // Checks that each page was logged, not which button opened it.
        for (String url : new String[]{"https://mods.example/project", "https://mods.example/members/nova_dev/projects",
                "https://forum.example/community/", "https://video.example/@nova_dev"}) {
            assertTrue(logged("cmd /c start  " + url));
        }
    }

    @Test
    void modsFolderIsMadeAndOpened() throws Exception {
        // Absolute, because Main makes the game folder absolute and the logged line carries that
        // path.
        Path mods = gameDir.resolve("mods").toAbsolutePath();
        assertTrue(Files.isDirectory(mods));
        assertTrue(logged("explorer.exe " + mods));
    }

    @Test
    void authorsScreenAndBack() {
        assertEquals("""
                == ExploLib Authors (427x240)
                fill 0,0 to 427,240 colour FF404040
                text "Owner: nova_dev - Authors: Rowan, Quill" centred at 213,110 colour FFFFFF
                button "Back" at 163,150 size 100x20
                """, frames[7]);
        // Back is the last command, so the stop message follows the title frame it drew.
        assertEquals(TITLE + "The game stopped.\n", frames[8]);
    }
}
