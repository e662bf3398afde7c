// Stand-in for Minecraft's net.minecraft.util.ByIdMap: plain state, no simulation.
package net.minecraft.util;

import java.util.Arrays;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public final class ByIdMap {
    private ByIdMap() {
    }

    public static <T> IntFunction<T> m_262839_(ToIntFunction<T> idGetter, T[] values, OutOfBoundsStrategy strategy) {
        // No check for gaps or repeated ids, which the game rejects by throwing.
        T[] byId = Arrays.copyOf(values, values.length);
        for (T v : values) byId[idGetter.applyAsInt(v)] = v;
        int n = byId.length;
        return id -> switch (strategy) {
            case ZERO -> id >= 0 && id < n ? byId[id] : byId[0];
            case WRAP -> byId[Math.floorMod(id, n)];
            case CLAMP -> byId[Math.max(0, Math.min(n - 1, id))];
        };
    }

    public enum OutOfBoundsStrategy {
        ZERO, WRAP, CLAMP
    }
}
