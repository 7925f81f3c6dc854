/*
 * Checks whether the explosive_utils mod is loaded, only on the first title-screen init after the
 * class loads. If it is missing, the title screen is replaced with a warning screen. The warning
 * offers Download, which starts a tick-driven countdown, and Ignore, which returns to a new
 * TitleScreen. Three static fields carry state across screens. checked stops repeat checks,
 * warningShown stops a second warning, and restartCountdown counts down to the moment the download
 * page is opened and m_91395_ is called.
 */
package lib.explosive.net;

import java.awt.Desktop;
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
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "explolib", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MenuChanger {

    /**
     * This id is checked against Forge's loaded mod list, and only this exact id suppresses the
     * warning.
     */
    private static final String EXPLOSIVE_UTILS_ID = "explosive_utils";
    private static final String DOWNLOAD_URL = "https://mods.example/project/files";

    /**
     * These fields are static, so they outlive every screen instance. None of them is ever set
     * back to its starting value in this class.
     */
    private static boolean checked = false;
    private static boolean warningShown = false;
    /**
     * A value of -1 means Download has not been pressed. Positive values are ticks left, and 0
     * means the countdown finished and its action ran.
     */
    private static int restartCountdown = -1;

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {

        if (!(event.getScreen() instanceof TitleScreen)) return;

        // Setting checked before the lookup means the check is made once, whatever its outcome.
        if (checked) return;
        checked = true;

        if (!ModList.get().isLoaded(EXPLOSIVE_UTILS_ID)) {

            final Minecraft minecraft = Minecraft.m_91087_();

            // The screen change is wrapped in the lambda handed to m_6937_. warningShown guards
            // that lambda, so it creates the warning screen at most once.
            minecraft.m_6937_(() -> {

                if (!warningShown) {
                    warningShown = true;
                    minecraft.m_91152_(new ExplosiveUtilsWarningScreen());
                }

            });
        }
    }

    public static class ExplosiveUtilsWarningScreen extends Screen {

        private Button downloadButton;
        private Button ignoreButton;

        protected ExplosiveUtilsWarningScreen() {
            super(Component.m_237113_("Explosive Utils not Installed"));
        }

        @Override
        protected void m_7856_() {

            final int centerX = this.f_96543_ / 2;
            final int centerY = this.f_96544_ / 2;

            // The value m_142416_ returns is kept so that startRestart can change f_93623_ on it
            // later.
            downloadButton = this.m_142416_(
                    Button.m_253074_(
                            Component.m_237113_("Download"),
                            button -> startRestart()
                    )
                            .m_252987_(centerX - 105, centerY + 25, 100, 20)
                            .m_253136_()
            );

            ignoreButton = this.m_142416_(
                    Button.m_253074_(
                            Component.m_237113_("Ignore"),
                            button -> closeWarning()
                    )
                            .m_252987_(centerX + 5, centerY + 25, 100, 20)
                            .m_253136_()
            );
        }

        @Override
        public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {

            this.m_280273_(guiGraphics);

            // Only positive counts show the countdown text, so the figure drawn runs 3, 2, 1. Once
            // the count is 0, the original prompt is drawn again.
            if (restartCountdown > 0) {

                guiGraphics.m_280653_(
                        this.f_96547_,
                        Component.m_237113_("Game will be restarted..."),
                        this.f_96543_ / 2,
                        this.f_96544_ / 2 - 10,
                        0xFFFFFF
                );

                guiGraphics.m_280653_(
                        this.f_96547_,
                        Component.m_237113_("Opening download page in " + restartCountdown),
                        this.f_96543_ / 2,
                        this.f_96544_ / 2 + 10,
                        0xAAAAAA
                );

            } else {

                guiGraphics.m_280653_(
                        this.f_96547_,
                        Component.m_237113_("Explosive Utils not Installed"),
                        this.f_96543_ / 2,
                        this.f_96544_ / 2 - 35,
                        0xFFFFFF
                );

                guiGraphics.m_280653_(
                        this.f_96547_,
                        Component.m_237113_("Would you like to download it?"),
                        this.f_96543_ / 2,
                        this.f_96544_ / 2 - 10,
                        0xAAAAAA
                );
            }

            super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        }

        private void closeWarning() {
            // checked is already true by now, so this new TitleScreen's init passes through
            // onScreenInit without a second warning.
            Minecraft.m_91087_().m_91152_(new TitleScreen());
        }

        private void startRestart() {

            // Any value other than -1 means Download was pressed before. A repeat press, or one
            // after the count hit 0, changes nothing.
            if (restartCountdown != -1) return;

            // m_86600_ lowers this to 2, then 1, then 0, so the action comes on the third tick
            // after the press.
            restartCountdown = 3;

            downloadButton.f_93623_ = false;
            ignoreButton.f_93623_ = false;
        }

        @Override
        public void m_86600_() {

            super.m_86600_();

            // the countdown advances once per client tick
            if (restartCountdown > 0) {

                // Decrementing before the zero test makes the action run on the tick the count
                // reaches 0. Because 0 then fails the > 0 test, it never runs again.
                restartCountdown--;

                if (restartCountdown == 0) {

                    // The download page is requested before m_91395_ is called.
                    openDownloadPage();
                    Minecraft.m_91087_().m_91395_();
                }
            }
        }

        // plain black background
        @Override
        public void m_280273_(GuiGraphics guiGraphics) {
            // The leading FF is the alpha byte, so the fill is fully opaque.
            guiGraphics.m_280509_(0, 0, f_96543_, f_96544_, 0xFF000000);
        }

        private void openDownloadPage() {

            try {
                if (Desktop.isDesktopSupported()) {
                    Desktop.getDesktop().browse(new URI(DOWNLOAD_URL));
                } else {
                    Runtime.getRuntime().exec(new String[]{"cmd", "/c", "start", "", DOWNLOAD_URL});
                }
            } catch (Exception e) {
                // Besides the stack trace, a tagged line goes to stderr. m_86600_ still calls
                // m_91395_ after this returns.
                System.err.println("[ExploLib] Could not open download page.");
                e.printStackTrace();
            }
        }
    }
}
