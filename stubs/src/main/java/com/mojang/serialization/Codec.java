// Stand-in for DataFixerUpper's com.mojang.serialization.Codec: plain state, no simulation.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = primitive(true);
    Codec<Float> FLOAT = primitive(false);

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    @SuppressWarnings("unchecked")
    private static <A> Codec<A> primitive(boolean string) {
        return new Codec<A>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A v) {
                return DataResult.success(string ? ops.createString((String) v) : ops.createNumeric((Number) v));
            }

            public <T> DataResult<A> parse(DynamicOps<T> ops, T in) {
                return (DataResult<A>) (string ? ops.getStringValue(in) : ops.getNumberValue(in).map(Number::floatValue));
            }
        };
    }

    /**
     * This list codec stops at the first element that fails to encode or parse and returns only
     * that error. DataFixerUpper's list codec goes through every element and keeps the good ones
     * as a partial result.
     */
    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return new Codec<List<A>>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, List<A> list) {
                List<T> out = new ArrayList<>();
                for (A a : list) {
                    DataResult<T> r = self.encodeStart(ops, a);
                    if (r.result().isEmpty()) return r;
                    out.add(r.result().get());
                }
                return DataResult.success(ops.createList(out.stream()));
            }

            public <T> DataResult<List<A>> parse(DynamicOps<T> ops, T in) {
                return ops.getStream(in).flatMap(s -> {
                    List<A> out = new ArrayList<>();
                    for (T t : (Iterable<T>) s::iterator) {
                        DataResult<A> r = self.parse(ops, t);
                        if (r.result().isEmpty()) return r.map(x -> null);
                        out.add(r.result().get());
                    }
                    return DataResult.success(out);
                });
            }
        };
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<S>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S input) {
                return self.encodeStart(ops, from.apply(input));
            }

            @SuppressWarnings("unchecked")
            public <T> DataResult<S> parse(DynamicOps<T> ops, T in) {
                return self.parse(ops, in).flatMap(a -> (DataResult<S>) to.apply(a));
            }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return comapFlatMap(a -> DataResult.success(to.apply(a)), from);
    }

    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<A>() {
            public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> out) {
                return self.encodeStart(ops, input).map(t -> {
                    out.put(name, t);
                    return out;
                });
            }

            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> in) {
                T t = in.get(name);
                return t == null ? DataResult.error(() -> "No key " + name + " in " + in) : self.parse(ops, t);
            }
        };
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<Optional<A>>() {
            public <T> DataResult<Map<String, T>> encode(Optional<A> input, DynamicOps<T> ops, Map<String, T> out) {
                return input.isEmpty() ? DataResult.success(out) : self.fieldOf(name).encode(input.get(), ops, out);
            }

            public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, Map<String, T> in) {
                T t = in.get(name);
                return DataResult.success(t == null ? Optional.empty() : self.parse(ops, t).result());
            }
        };
    }

    // Each dispatched codec is a MapCodec's: its fields sit beside the type key.
    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends Codec<? extends E>> codec) {
        Codec<A> self = this;
        return new Codec<E>() {
            @SuppressWarnings("unchecked")
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, E input) {
                A key = type.apply(input);
                // This cast throws ClassCastException for a codec that is not a MapCodec's.
                // DataFixerUpper's key dispatch instead writes such a codec's value under a
                // "value" key.
                MapCodec.MapCodecCodec<E> c = (MapCodec.MapCodecCodec<E>) codec.apply(key);
                DataResult<T> k = self.encodeStart(ops, key);
                if (c == null || k.result().isEmpty()) return DataResult.error(() -> "Unknown type for " + input);
                Map<String, T> out = new LinkedHashMap<>();
                out.put(typeKey, k.result().get());
                return c.mapCodec().encode(input, ops, out).map(ops::createMap);
            }

            @SuppressWarnings("unchecked")
            public <T> DataResult<E> parse(DynamicOps<T> ops, T in) {
                return ops.getMap(in).flatMap(map -> {
                    T t = map.get(typeKey);
                    if (t == null) return DataResult.error(() -> "Input does not contain a key [" + typeKey + "]: " + in);
                    return self.parse(ops, t).flatMap(key -> {
                        MapCodec.MapCodecCodec<E> c = (MapCodec.MapCodecCodec<E>) codec.apply(key);
                        if (c == null) return DataResult.error(() -> "Unknown type " + key);
                        return c.mapCodec().decode(ops, map);
                    });
                });
            }
        };
    }
}
