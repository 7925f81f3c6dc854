// Stand-in for Minecraft 1.20.1 / Forge 47, from ExploLib's calls.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

// Draws each call as one line of text.
public class GuiGraphics {

    public final StringBuilder out = new StringBuilder();

    public void m_280653_(Font font, Component text, int centreX, int y, int colour) {
        line("text \"%s\" centred at %d,%d colour %06X", text.text(), centreX, y, colour);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int colour) {
        line("fill %d,%d to %d,%d colour %08X", x1, y1, x2, y2, colour);
    }

    public void line(String format, Object... args) {
        out.append(String.format(format, args)).append('\n');
    }
}
