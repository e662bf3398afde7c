// Stand-in for DataFixerUpper's com.mojang.serialization.MapCodec: plain state, no simulation.
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class MapCodec<A> {
    /**
     * Encodes into a plain string-keyed map, unlike DataFixerUpper's MapCodec, which writes
     * through a RecordBuilder.
     */
    public abstract <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> out);

    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input);

    public Codec<A> codec() {
        return new MapCodecCodec<>(this);
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<S>() {
            public <T> DataResult<Map<String, T>> encode(S input, DynamicOps<T> ops, Map<String, T> out) {
                return self.encode(from.apply(input), ops, out);
            }

            public <T> DataResult<S> decode(DynamicOps<T> ops, Map<String, T> input) {
                return self.decode(ops, input).map(to);
            }
        };
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    public record MapCodecCodec<A>(MapCodec<A> mapCodec) implements Codec<A> {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
            return mapCodec.encode(input, ops, new LinkedHashMap<>()).map(ops::createMap);
        }

        public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).flatMap(m -> mapCodec.decode(ops, m));
        }
    }
}
