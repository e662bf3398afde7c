// Stand-in for Minecraft's net.minecraft.core.RegistrySetBuilder: plain state, no simulation.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.RegistryManager;

public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    public List<ResourceKey<? extends Registry<?>>> getEntryKeys() {
        return entries.stream().<ResourceKey<? extends Registry<?>>>map(Entry::key).toList();
    }

    // Runs the bootstraps in order; lookups hand out references that later registrations bind.
    // Registries this builder does not build come from `outside` (or, failing that, from the Forge registries).
    @SuppressWarnings({"unchecked", "rawtypes"})
    public HolderLookup.Provider build(HolderLookup.Provider outside) {
        Map<ResourceKey<?>, Contents<?>> built = new LinkedHashMap<>();
        Map<ResourceKey<?>, Contents<?>> free = new LinkedHashMap<>();
        for (Entry<?> e : entries) built.put(e.key(), new Contents<>(e.key(), false));
        HolderLookup.Provider provider = new HolderLookup.Provider() {
            public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
                if (built.containsKey(key)) return Optional.of((Contents<T>) built.get(key));
                Optional<HolderLookup.RegistryLookup<T>> o = outside == null ? Optional.empty() : outside.lookup(key);
                return o.isPresent() ? o : Optional.of((Contents<T>) free.computeIfAbsent(key, k -> new Contents<>((ResourceKey) key, true)));
            }
        };
        for (Entry<?> e : entries) {
            Contents c = built.get(e.key());
            ((RegistryBootstrap) e.bootstrap()).run(new BootstapContext<Object>() {
                public Holder.Reference<Object> m_255272_(ResourceKey<Object> key, Object value) {
                    return c.register(key, value);
                }

                public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> key) {
                    return provider.lookupOrThrow(key);
                }
            });
        }
        // Nothing here checks that every reference handed out was later registered, so an unbound
        // one fails only when read; Minecraft's builder reports values left unbound as an error
        // when it builds.
        return provider;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
    }

    private static final class Contents<T> implements HolderLookup.RegistryLookup<T> {
        private final ResourceKey<? extends Registry<T>> key;
        private final boolean fromForge;
        private final Map<ResourceKey<T>, Holder.Reference<T>> refs = new LinkedHashMap<>();
        private final List<Holder.Reference<T>> registered = new ArrayList<>();

        Contents(ResourceKey<? extends Registry<T>> key, boolean fromForge) {
            this.key = key;
            this.fromForge = fromForge;
        }

        /**
         * Registering the same key twice here rebinds the reference and lists it twice;
         * Minecraft's builder records a duplicate-registration error instead.
         */
        Holder.Reference<T> register(ResourceKey<T> k, T value) {
            Holder.Reference<T> ref = get(k).get();
            ref.bindValue(value);
            registered.add(ref);
            return ref;
        }

        public ResourceKey<? extends Registry<? extends T>> key() {
            return key;
        }

        public Optional<Holder.Reference<T>> get(ResourceKey<T> k) {
            return Optional.of(refs.computeIfAbsent(k, x -> new Holder.Reference<>(x,
                    fromForge ? RegistryManager.ACTIVE.getRegistry(key).getValue(x.m_135782_()) : null)));
        }

        public Optional<HolderSet.Named<T>> get(TagKey<T> tag) {
            return Optional.of(new HolderSet.Named<>(tag));
        }

        public Stream<Holder.Reference<T>> listElements() {
            return fromForge ? refs.values().stream() : registered.stream();
        }
    }
}
