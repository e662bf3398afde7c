// Stand-in for Minecraft's net.minecraft.data.tags.TagsProvider: plain state, no simulation.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput.PathProvider pathProvider;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    protected final String modId;
    protected final ExistingFileHelper existingFileHelper;
    // Each tag's raw entries: "ns:id" for an element, "#ns:id" for another tag.
    protected final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, tagDir(registryKey.m_135782_()));
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    private static String tagDir(ResourceLocation registry) {
        String path = registry.getPath();
        boolean plural = List.of("block", "item", "fluid", "entity_type", "game_event").contains(path);
        return "tags/" + (registry.getNamespace().equals("minecraft") ? "" : registry.getNamespace() + "/") + path + (plural ? "s" : "");
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(getOrCreateRawBuilder(tag));
    }

    protected List<String> getOrCreateRawBuilder(TagKey<T> tag) {
        return builders.computeIfAbsent(tag.location(), k -> new ArrayList<>());
    }

    protected CompletableFuture<HolderLookup.Provider> createContentsProvider() {
        return lookupProvider.thenApply(provider -> {
            builders.clear();
            m_6577_(provider);
            return provider;
        });
    }

    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return contents;
    }

    public CompletableFuture<?> run(CachedOutput output) {
        return createContentsProvider().thenApply(provider -> {
            Map<ResourceLocation, List<String>> done = new LinkedHashMap<>();
            builders.forEach((k, v) -> done.put(k, List.copyOf(v)));
            contents.complete(tag -> Optional.ofNullable(done.get(tag.location())));
            // Entries are written as given: unlike the game's provider, which throws when a tag
            // refers to elements or tags that neither the registry nor the existing files provide,
            // this stub checks no references and never consults the existing file helper.
            done.forEach((id, values) -> {
                JsonObject json = new JsonObject();
                json.addProperty("replace", false);
                JsonArray array = new JsonArray();
                values.forEach(array::add);
                json.add("values", array);
                DataProvider.saveStable(output, json, pathProvider.json(id));
            });
            return null;
        });
    }

    public String getName() {
        return "Tags for " + registryKey.m_135782_() + " mod id " + modId;
    }

    @FunctionalInterface
    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<String>>> {
    }

    public static class TagAppender<T> {
        protected final List<String> builder;

        protected TagAppender(List<String> builder) {
            this.builder = builder;
        }

        public TagAppender<T> m_255204_(ResourceKey<T> key) {
            builder.add(key.m_135782_().toString());
            return this;
        }
    }
}
