package lib.explosive.net;

import net.minecraftforge.fml.common.Mod;

// The mod's entry point, which Forge constructs. AddButtons and MenuChanger are registered by Forge.
@Mod("explolib")
public class ExploLib {
}
