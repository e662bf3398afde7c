// Stand-in for DataFixerUpper's com.mojang.datafixers.Products: plain state, no simulation.
package com.mojang.datafixers;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.codecs.RecordCodecBuilder;

@SuppressWarnings("unchecked")
public interface Products {
    record P1<F, T1>(App<F, T1> t1) {
        public <T2> P2<F, T1, T2> and(App<F, T2> t2) {
            return new P2<>(t1, t2);
        }

        /**
         * The instance argument is ignored and the fields go straight to RecordCodecBuilder.build,
         * whereas DataFixerUpper combines them through the instance's map and ap methods.
         */
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function<T1, R> fn) {
            return RecordCodecBuilder.build(List.of(t1), a -> fn.apply((T1) a[0]));
        }
    }

    record P2<F, T1, T2>(App<F, T1> t1, App<F, T2> t2) {
        public <T3> P3<F, T1, T2, T3> and(App<F, T3> t3) {
            return new P3<>(t1, t2, t3);
        }

        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, BiFunction<T1, T2, R> fn) {
            return RecordCodecBuilder.build(List.of(t1, t2), a -> fn.apply((T1) a[0], (T2) a[1]));
        }
    }

    record P3<F, T1, T2, T3>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3) {
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function3<T1, T2, T3, R> fn) {
            return RecordCodecBuilder.build(List.of(t1, t2, t3), a -> fn.apply((T1) a[0], (T2) a[1], (T3) a[2]));
        }
    }
}
