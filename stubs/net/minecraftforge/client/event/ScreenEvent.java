// Stand-in for Minecraft 1.20.1 / Forge 47, from ExploLib's calls.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;

public class ScreenEvent {

    protected Screen screen;

    public Screen getScreen() {
        return screen;
    }

    public static class Init extends ScreenEvent {

        public static class Post extends Init {

            /**
             * Forge's constructor also takes the listener list and add and remove callbacks.
             */
            public Post(Screen screen) {
                this.screen = screen;
            }

            public void addListener(Button widget) {
                screen.m_142416_(widget);
            }
        }
    }
}
