// Stand-in for Minecraft's net.minecraft.nbt.NbtOps: plain state, no simulation.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();
    // Backs CompoundTag.CODEC: a compound converted to and from whatever ops the caller encodes with.
    public static final Codec<CompoundTag> COMPOUND_CODEC = new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, CompoundTag input) {
            return DataResult.success(INSTANCE.convertTo(ops, input));
        }

        public <T> DataResult<CompoundTag> parse(DynamicOps<T> ops, T input) {
            return ops.convertTo(INSTANCE, input) instanceof CompoundTag c ? DataResult.success(c)
                    : DataResult.error(() -> "Not a compound tag: " + input);
        }
    };

    protected NbtOps() {
    }

    /**
     * The game returns the end tag here; this stub returns a new empty CompoundTag, so an empty
     * value reads back as a compound.
     */
    public Tag empty() {
        return new CompoundTag();
    }

    public Tag createString(String value) {
        return StringTag.m_129297_(value);
    }

    public Tag createNumeric(Number n) {
        // The game's generic createNumeric always makes a double tag; this stub picks the tag type
        // from the boxed class, so an Integer gives an int tag, and only other Number types fall
        // back to double.
        int id = n instanceof Byte ? Tag.TAG_BYTE : n instanceof Short ? Tag.TAG_SHORT : n instanceof Integer ? Tag.TAG_INT
                : n instanceof Long ? Tag.TAG_LONG : n instanceof Float ? Tag.TAG_FLOAT : Tag.TAG_DOUBLE;
        return new NumericTag(id, id == Tag.TAG_DOUBLE ? (Number) n.doubleValue() : n);
    }

    public Tag createBoolean(boolean value) {
        return new NumericTag(Tag.TAG_BYTE, (byte) (value ? 1 : 0));
    }

    /**
     * The game turns a list of bytes, ints or longs into a byte, int or long array tag and rejects
     * mixed types; this stub always builds a plain ListTag.
     */
    public Tag createList(Stream<Tag> values) {
        ListTag l = new ListTag();
        values.forEach(l::add);
        return l;
    }

    public Tag createMap(Map<String, Tag> map) {
        CompoundTag c = new CompoundTag();
        map.forEach(c::m_128365_);
        return c;
    }

    public DataResult<String> getStringValue(Tag input) {
        return input instanceof StringTag s ? DataResult.success(s.getAsString()) : DataResult.error(() -> "Not a string");
    }

    public DataResult<Number> getNumberValue(Tag input) {
        return input instanceof NumericTag n ? DataResult.success(n.getAsNumber()) : DataResult.error(() -> "Not a number");
    }

    public DataResult<Stream<Tag>> getStream(Tag input) {
        if (input instanceof ListTag l) return DataResult.success(l.stream());
        if (input instanceof IntArrayTag a) return DataResult.success(IntStream.of(a.getAsIntArray()).mapToObj(i -> createNumeric(i)));
        return DataResult.error(() -> "Not a list");
    }

    public DataResult<Map<String, Tag>> getMap(Tag input) {
        if (!(input instanceof CompoundTag c)) return DataResult.error(() -> "Not a map: " + input);
        Map<String, Tag> m = new LinkedHashMap<>();
        c.m_128431_().forEach(k -> m.put(k, c.get(k)));
        return DataResult.success(m);
    }

    public <U> U convertTo(DynamicOps<U> out, Tag input) {
        if (input instanceof CompoundTag c) {
            Map<String, U> m = new LinkedHashMap<>();
            c.m_128431_().forEach(k -> m.put(k, convertTo(out, c.get(k))));
            return out.createMap(m);
        }
        if (input instanceof ListTag || input instanceof IntArrayTag) {
            return out.createList(getStream(input).result().get().map(t -> convertTo(out, t)));
        }
        if (input instanceof StringTag s) return out.createString(s.getAsString());
        if (input instanceof NumericTag n) return out.createNumeric(n.getAsNumber());
        return out.empty();
    }
}
