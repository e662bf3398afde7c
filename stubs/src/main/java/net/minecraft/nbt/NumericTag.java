// Stand-in for Minecraft's net.minecraft.nbt.NumericTag (and its Byte/Short/Int/Long/Float/DoubleTag): plain state, no simulation.
package net.minecraft.nbt;

public record NumericTag(byte getId, Number getAsNumber) implements Tag {
    public NumericTag(int id, Number value) {
        this((byte) id, value);
    }

    public NumericTag copy() {
        return this;
    }

    public String getAsString() {
        return getAsNumber.toString();
    }
}
