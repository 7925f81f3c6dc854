// Stand-in for Minecraft 1.20.1 / Forge 47, from ExploLib's calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {

    public final Component label;
    public boolean f_93623_ = true;
    private final OnPress onPress;
    private int x, y, width, height;

    private Button(Component label, OnPress onPress) {
        this.label = label;
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component label, OnPress onPress) {
        return new Builder(new Button(label, onPress));
    }

    public void press() {
        onPress.onPress(this);
    }

    /**
     * Writes one text line per button, with inactive appended, where Minecraft draws a textured
     * button.
     */
    public void render(GuiGraphics graphics) {
        graphics.line("button \"%s\" at %d,%d size %dx%d%s", label.text(), x, y, width, height, f_93623_ ? "" : " inactive");
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button button) {

        public Builder m_252987_(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public Button m_253136_() {
            return button;
        }
    }
}
