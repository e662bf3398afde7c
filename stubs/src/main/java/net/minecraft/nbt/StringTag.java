// Stand-in for Minecraft's net.minecraft.nbt.StringTag: plain state, no simulation.
package net.minecraft.nbt;

public record StringTag(String getAsString) implements Tag {
    public static StringTag m_129297_(String value) {
        return new StringTag(value);
    }

    public byte getId() {
        return TAG_STRING;
    }

    public StringTag copy() {
        return this;
    }
}
