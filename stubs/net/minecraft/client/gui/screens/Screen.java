// Stand-in for Minecraft 1.20.1 / Forge 47, from ExploLib's calls.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Screen {

    public final Component title;
    public final List<Button> widgets = new ArrayList<>();
    public int f_96543_;
    public int f_96544_;
    public Font f_96547_;

    protected Screen(Component title) {
        this.title = title;
    }

    // sets size and font, rebuilds the widgets, then tells the Forge bus, as Forge does
    public void init(int width, int height) {
        f_96547_ = new Font();
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
        // Forge also posts a Pre event before the widgets are built; only Post is sent here.
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this));
    }

    protected void m_7856_() {
    }

    public <T extends Button> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Button widget : widgets) {
            widget.render(graphics);
        }
    }

    public void m_280273_(GuiGraphics graphics) {
        // Minecraft draws dirt or a gradient here, not this flat fill.
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xFF404040);
    }

    public void m_86600_() {
    }
}
