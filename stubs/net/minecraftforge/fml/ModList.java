// Stand-in for Minecraft 1.20.1 / Forge 47, from ExploLib's calls.
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.Set;

public class ModList {

    private static final ModList INSTANCE = new ModList();

    // the ids that the mod loader found
    public final Set<String> loaded = new HashSet<>();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }
}
