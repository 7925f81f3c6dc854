/*
 * Builds a jar whose only entry is a mods.toml naming explosive_utils and puts it in the game
 * folder's mods. It then starts a session with no input and checks that both mod ids are loaded
 * and that the title screen is drawn without the warning.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import net.minecraftforge.fml.ModList;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InstalledTest {

    // with explosive_utils as a jar under <gameDir>/mods, the game starts on the title screen
    @Test
    void startGivesTitleScreenButtonsAndNoWarning(@TempDir Path gameDir) throws Exception {
        Files.createDirectory(gameDir.resolve("mods"));
        try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(gameDir.resolve("mods/a.jar")))) {
            jar.putNextEntry(new ZipEntry("META-INF/mods.toml"));
            jar.write("[[mods]]\nmodId=\"explosive_utils\"\n".getBytes());
        }
        // With no input the command loop ends at once, so frames[0] holds the start frame followed
        // by the stop message.
        String[] frames = Game.run(gameDir, "");
        assertTrue(ModList.get().isLoaded("explolib"));
        assertTrue(ModList.get().isLoaded("explosive_utils"));
        assertEquals(Game.TITLE + "The game stopped.\n", frames[0]);
    }
}
