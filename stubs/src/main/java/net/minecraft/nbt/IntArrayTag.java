// Stand-in for Minecraft's net.minecraft.nbt.IntArrayTag: plain state, no simulation.
package net.minecraft.nbt;

import java.util.Arrays;

public record IntArrayTag(int[] getAsIntArray) implements Tag {
    public byte getId() {
        return TAG_INT_ARRAY;
    }

    public IntArrayTag copy() {
        return new IntArrayTag(getAsIntArray.clone());
    }

    /**
     * Gives Java's "[1, 2, 3]" form rather than the game's SNBT "[I;1,2,3]".
     */
    public String getAsString() {
        return Arrays.toString(getAsIntArray);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntArrayTag t && Arrays.equals(t.getAsIntArray, getAsIntArray);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getAsIntArray);
    }
}
