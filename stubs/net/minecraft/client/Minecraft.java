// Stand-in for Minecraft 1.20.1 / Forge 47, from ExploLib's calls.
package net.minecraft.client;

import java.io.File;
import java.util.ArrayDeque;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {

    private static Minecraft instance;

    public final File f_91069_;
    public Screen screen;
    public boolean running = true;
    private final int width;
    private final int height;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    /**
     * Minecraft builds itself from its launch configuration; this constructor takes only the
     * folder and a fixed size.
     */
    public Minecraft(File gameDir, int width, int height) {
        this.f_91069_ = gameDir;
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        screen.init(width, height);
    }

    public void m_6937_(Runnable task) {
        tasks.add(task);
    }

    public void m_91395_() {
        running = false;
    }

    // runs the queued tasks, then draws the current screen as text
    public String frame() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        GuiGraphics graphics = new GuiGraphics();
        graphics.line("== %s (%dx%d)", screen.title.text(), width, height);
        screen.m_88315_(graphics, 0, 0, 0);
        return graphics.out.toString();
    }
}
