// Stand-in for DataFixerUpper's com.mojang.serialization.codecs.RecordCodecBuilder: plain state, no simulation.
package com.mojang.serialization.codecs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
        this.getter = getter;
        this.codec = codec;
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(getter, codec);
    }

    public static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) {
        return (RecordCodecBuilder<O, F>) box;
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        return mapCodec(builder).codec();
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        return unbox(builder.apply(new Instance<>())).codec;
    }

    // Joins field builders into one record codec; each field encodes the getter's value of the whole object.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <F, R> App<F, R> build(List<? extends App<F, ?>> fields, Function<Object[], R> ctor) {
        List<RecordCodecBuilder> fs = (List) fields;
        MapCodec<R> codec = new MapCodec<R>() {
            public <T> DataResult<Map<String, T>> encode(R input, DynamicOps<T> ops, Map<String, T> out) {
                for (RecordCodecBuilder f : fs) {
                    DataResult<Map<String, T>> r = f.codec.encode(f.getter.apply(input), ops, out);
                    if (r.result().isEmpty()) return r;
                }
                return DataResult.success(out);
            }

            public <T> DataResult<R> decode(DynamicOps<T> ops, Map<String, T> in) {
                List<Object> args = new ArrayList<>();
                for (RecordCodecBuilder f : fs) {
                    DataResult<Object> r = f.codec.decode(ops, in);
                    // Returns the first failing field's error alone, while DataFixerUpper keeps
                    // decoding the other fields and joins all their error messages.
                    if (r.result().isEmpty() && r.error().isPresent()) return r.map(x -> null);
                    args.add(r.result().orElse(null));
                }
                return DataResult.success(ctor.apply(args.toArray()));
            }
        };
        return (App) new RecordCodecBuilder<R, R>(Function.identity(), codec);
    }

    public static final class Mu<O> {
    }

    public static final class Instance<O> {
        /**
         * Only the one-field group exists here, which grows through and() up to three fields;
         * DataFixerUpper's Instance has group overloads for many fields.
         */
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) {
            return new Products.P1<>(t1);
        }
    }
}
