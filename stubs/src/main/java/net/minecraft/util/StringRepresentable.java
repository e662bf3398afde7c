// Stand-in for Minecraft's net.minecraft.util.StringRepresentable: plain state, no simulation.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public interface StringRepresentable {
    String m_7912_();

    static <E extends Enum<E> & StringRepresentable> EnumCodec<E> m_216439_(Supplier<E[]> values) {
        return new EnumCodec<>(values.get());
    }

    class EnumCodec<E extends Enum<E> & StringRepresentable> {
        private final Map<String, E> byName = new HashMap<>();

        EnumCodec(E[] values) {
            for (E e : values) byName.put(e.m_7912_(), e);
        }

        public E m_262792_(String name, E fallback) {
            E e = name == null ? null : byName.get(name);
            return e != null ? e : fallback;
        }
    }
}
