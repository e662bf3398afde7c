// Stand-in for Minecraft's net.minecraft.network.chat.Component: plain state, no simulation.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    /**
     * Keeps the key as literal text, untranslated.
     */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    static MutableComponent empty() {
        return new MutableComponent("");
    }

    String getString();

    Style getStyle();

    List<Component> getSiblings();
}
