// Stand-in for Minecraft 1.20.1 / Forge 47, from ExploLib's calls.
package net.minecraft.network.chat;

public record Component(String text) {

    // a literal text
    public static Component m_237113_(String text) {
        return new Component(text);
    }
}
