// Stand-in for Minecraft's net.minecraft.nbt.ListTag: plain state, no simulation.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * The game's ListTag holds one element type and rejects adding a tag of another type; this stub
 * accepts any mix.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    public byte getId() {
        return TAG_LIST;
    }

    public ListTag copy() {
        ListTag t = new ListTag();
        for (Tag e : this) t.add(e.copy());
        return t;
    }

    public String getAsString() {
        return stream().map(Tag::getAsString).toList().toString();
    }

    public String m_128778_(int i) {
        return i < size() && get(i) instanceof StringTag s ? s.getAsString() : "";
    }

    public CompoundTag getCompound(int i) {
        return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
    }
}
