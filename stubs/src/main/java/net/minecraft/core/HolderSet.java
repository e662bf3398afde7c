// Stand-in for Minecraft's net.minecraft.core.HolderSet: plain state, no simulation.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    List<Holder<T>> contents();

    Optional<TagKey<T>> unwrapKey();

    default Iterator<Holder<T>> iterator() {
        return contents().iterator();
    }

    @SafeVarargs
    static <T> Direct<T> m_205809_(Holder<T>... holders) {
        return new Direct<>(List.of(holders));
    }

    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
        public Optional<TagKey<T>> unwrapKey() {
            return Optional.empty();
        }
    }

    class Named<T> implements HolderSet<T> {
        private final TagKey<T> key;
        private final List<Holder<T>> contents = new ArrayList<>();

        public Named(TagKey<T> key) {
            this.key = key;
        }

        /**
         * Adding to this returned list is the only way to fill the tag; the game sets contents via
         * bind.
         */
        public List<Holder<T>> contents() {
            return contents;
        }

        public Optional<TagKey<T>> unwrapKey() {
            return Optional.of(key);
        }
    }
}
