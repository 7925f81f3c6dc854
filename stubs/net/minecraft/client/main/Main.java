// Stand-in for Minecraft 1.20.1 / Forge 47, from ExploLib's calls.
package net.minecraft.client.main;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import org.tomlj.Toml;
import org.tomlj.TomlArray;

// The game's start: loads the mods, then takes typed clicks and ticks and draws each frame as text.
public class Main {

    /**
     * Minecraft's Main parses its options and runs the game window. This one loads the mods
     * itself, then reads click and tick lines from standard input and prints a frame after each.
     */
    public static void main(String[] args) throws Exception {

        Map<String, String> options = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            options.put(args[i], args[i + 1]);
        }

        File gameDir = new File(options.getOrDefault("--gameDir", ".")).getAbsoluteFile();
        Minecraft minecraft = new Minecraft(gameDir, 427, 240);

        loadMods(gameDir);
        minecraft.m_91152_(new TitleScreen());
        System.out.print(minecraft.frame());

        Scanner in = new Scanner(System.in);
        while (minecraft.running && in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.trim().split(" ", 2);
            if (words[0].equals("click") && words.length == 2) {
                click(minecraft.screen, words[1]);
            } else if (words[0].equals("tick")) {
                int ticks = words.length == 2 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < ticks && minecraft.running; i++) {
                    minecraft.screen.m_86600_();
                }
            } else {
                System.out.println("Unknown command: " + line);
            }
            if (minecraft.running) {
                System.out.print(minecraft.frame());
            }
        }
        System.out.println("The game stopped.");
    }

    private static void click(Screen screen, String label) {
        for (Button button : screen.widgets) {
            if (button.label.text().equals(label)) {
                if (button.f_93623_) {
                    button.press();
                } else {
                    System.out.println("Button " + label + " is inactive.");
                }
                return;
            }
        }
        System.out.println("No button " + label + ".");
    }

    // As Forge does: each mods.toml on the class path or in a jar under <gameDir>/mods names loaded
    // mods, and the classes beside it are scanned for @Mod and @Mod.EventBusSubscriber.
    private static void loadMods(File gameDir) throws Exception {

        // Only files named .jar directly inside mods are taken, and no version or dependency
        // checks are made, unlike Forge.
        File[] jars = new File(gameDir, "mods").listFiles((dir, name) -> name.endsWith(".jar"));
        URL[] urls = new URL[jars == null ? 0 : jars.length];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = jars[i].toURI().toURL();
        }
        ClassLoader loader = new URLClassLoader(urls, Main.class.getClassLoader());

        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path toml = url.getProtocol().equals("jar")
                    ? FileSystems.newFileSystem(url.toURI(), Map.of()).getPath("/META-INF/mods.toml")
                    : Path.of(url.toURI());
            TomlArray mods = Toml.parse(toml).getArray("mods");
            for (int i = 0; mods != null && i < mods.size(); i++) {
                ModList.get().loaded.add(mods.getTable(i).getString("modId"));
            }

            Path root = toml.getParent().getParent();
            List<Path> classes;
            try (Stream<Path> walk = Files.walk(root)) {
                classes = walk.filter(file -> file.toString().endsWith(".class")).toList();
            }
            for (Path file : classes) {
                String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                Class<?> type = Class.forName(name, false, loader);
                if (type.isAnnotationPresent(Mod.class)) {
                    type.getConstructor().newInstance();
                }
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Only FORGE-bus client subscribers are registered; Forge also registers MOD-bus
                // ones on the mod's bus, as well as server-side ones.
                if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE
                        && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                    MinecraftForge.EVENT_BUS.register(type);
                }
            }
        }
    }
}
