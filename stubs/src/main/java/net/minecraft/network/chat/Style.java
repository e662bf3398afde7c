// Stand-in for Minecraft's net.minecraft.network.chat.Style: plain state, no simulation.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;
import net.minecraft.ChatFormatting;
import net.minecraft.resources.ResourceLocation;

public record Style(ChatFormatting color, Set<ChatFormatting> formats, ResourceLocation font) {
    public static final Style EMPTY = new Style(null, Set.of(), null);

    public Style applyFormat(ChatFormatting f) {
        if (f == ChatFormatting.RESET) return EMPTY;
        if (f.isColor()) return new Style(f, formats, font);
        Set<ChatFormatting> s = EnumSet.of(f);
        s.addAll(formats);
        return new Style(color, Set.copyOf(s), font);
    }

    public Style m_131150_(ResourceLocation font) {
        return new Style(color, formats, font);
    }
}
