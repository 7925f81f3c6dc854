/*
 * Adds six buttons to the title screen through a client-side Forge event handler, three in a left
 * column and three in a right one, and supplies the actions they run. Four buttons open web pages
 * through openURL, one opens the game's mods folder through openModsFolder, and one swaps in the
 * nested AuthorsScreen. AuthorsScreen's Back button builds a fresh TitleScreen rather than
 * returning to an earlier one. The class keeps no mutable state; the only fields are the four
 * constant links.
 */
package lib.explosive.net;

import java.awt.Desktop;
import java.io.File;
import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "explolib", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AddButtons {

    /**
     * These are fixed targets for the four link buttons. Each one is passed whole to openURL,
     * which parses it into a URI.
     */
    private static final String HOMEPAGE = "https://mods.example/project";
    private static final String EFGS = "https://mods.example/members/nova_dev/projects";
    private static final String REDDIT = "https://forum.example/community/";
    private static final String YOUTUBE = "https://video.example/@nova_dev";

    @SubscribeEvent
    public static void init(ScreenEvent.Init.Post event) {

        // The event fires after every screen's init. Any other screen returns here untouched, so
        // the buttons join title screens alone.
        if (!(event.getScreen() instanceof TitleScreen)) return;

        Screen screen = event.getScreen();

        int w = screen.f_96543_;
        int h = screen.f_96544_;

        // Both columns hang from this value, with rows at startY, startY + 25 and startY + 50.
        // With h = 240, startY is 100 and the rows fall at 100, 125 and 150.
        int startY = h / 2 - 20;

        /* LEFT SIDE BUTTONS */

        event.addListener(
                Button.m_253074_(Component.m_237113_("Homepage"),
                        b -> openURL(HOMEPAGE))
                        .m_252987_(5, startY, 100, 20)
                        .m_253136_()
        );

        event.addListener(
                Button.m_253074_(Component.m_237113_("Mods Folder"),
                        b -> openModsFolder())
                        .m_252987_(5, startY + 25, 100, 20)
                        .m_253136_()
        );

        event.addListener(
                Button.m_253074_(Component.m_237113_("nova_dev"),
                        b -> openURL(EFGS))
                        .m_252987_(5, startY + 50, 100, 20)
                        .m_253136_()
        );

        /* RIGHT SIDE BUTTONS */

        event.addListener(
                Button.m_253074_(Component.m_237113_("Reddit"),
                        b -> openURL(REDDIT))
                        .m_252987_(w - 105, startY, 100, 20)
                        .m_253136_()
        );

        // The right column takes w - 105 where the left takes 5. With w = 320 that is 215, and 215
        // + 100 = 315 leaves the same 5 short of w as the left side leaves from 0.
        event.addListener(
                Button.m_253074_(Component.m_237113_("Youtube"),
                        b -> openURL(YOUTUBE))
                        .m_252987_(w - 105, startY + 25, 100, 20)
                        .m_253136_()
        );

        event.addListener(
                Button.m_253074_(Component.m_237113_("Authors"),
                        b -> showAuthors())
                        .m_252987_(w - 105, startY + 50, 100, 20)
                        .m_253136_()
        );
    }

    /**
     * Uses Desktop where supported, else cmd, which only Windows has. The empty string is the
     * title argument of start; without it a quoted URL would be taken as the window title.
     */
    private static void openURL(String url) {

        try {
            if (Desktop.isDesktopSupported()) {
                Desktop.getDesktop().browse(new URI(url));
                // Returning here keeps the cmd fallback from opening the same page a second time.
                return;
            }
            Runtime.getRuntime().exec(new String[]{
                    "cmd","/c","start","",url
            });
        }
        catch (Exception e) {
            // Errors from URI parsing, browse or exec are only printed. The click then has no
            // other effect, and the title screen stays as it was.
            e.printStackTrace();
        }
    }

    private static void openModsFolder() {

        try {

            // The mods folder is resolved under f_91069_ and created if missing. The result of
            // mkdirs is not checked, so the folder is opened either way.
            File mods = new File(Minecraft.m_91087_().f_91069_, "mods");

            if (!mods.exists()) {
                mods.mkdirs();
            }

            // This follows the same Desktop-first order as openURL, but the fallback is
            // explorer.exe given the absolute path.
            if (Desktop.isDesktopSupported()) {
                Desktop.getDesktop().open(mods);
                return;
            }
            Runtime.getRuntime().exec(new String[]{
                    "explorer.exe", mods.getAbsolutePath()
            });

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void showAuthors() {

        // No reference to the title screen is kept here, which is why Back in AuthorsScreen builds
        // a new TitleScreen instead of going back.
        Minecraft.m_91087_().m_91152_(new AuthorsScreen());
    }

    /**
     * Being static and nested, this class needs no AddButtons instance. It draws one line of text
     * above a single Back button.
     */
    private static class AuthorsScreen extends Screen{

        protected AuthorsScreen() {
            super(Component.m_237113_("ExploLib Authors"));
        }

        @Override
        protected void m_7856_() {

            // Back sits at f_96543_/2 - 50 with 100 as its third argument, so for f_96543_ = 320
            // it spans 110 to 210 around 160.
            this.m_142416_(
                    Button.m_253074_(
                            Component.m_237113_("Back"),
                            b -> Minecraft.m_91087_().m_91152_(new TitleScreen())
                    )
                            .m_252987_(this.f_96543_/2 - 50, this.f_96544_/2 + 30, 100, 20)
                            .m_253136_()
            );
        }

        @Override
        public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {

            // Call order sets the layering: the background goes first so it cannot cover the text,
            // and super.m_88315_ runs last.
            this.m_280273_(guiGraphics);

            guiGraphics.m_280653_(
                    this.f_96547_,
                    Component.m_237113_("Owner: nova_dev - Authors: Rowan, Quill"),
                    this.f_96543_/2,
                    this.f_96544_/2 - 10,
                    0xFFFFFF
            );

            super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        }
    }
}
