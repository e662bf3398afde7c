// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry: plain state, no simulation.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Declares registry lookups by id and by value; only the codec has a body, turning an entry into
 * its id string and back.
 */
public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    ResourceLocation getRegistryName();

    void register(ResourceLocation key, V value);

    void register(String key, V value);

    boolean containsKey(ResourceLocation key);

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    Set<ResourceLocation> getKeys();

    Collection<V> getValues();

    Set<Map.Entry<ResourceKey<V>, V>> getEntries();

    // Encodes an entry as its id string, decodes by id.
    default Codec<V> getCodec() {
        return Codec.STRING.comapFlatMap(s -> {
            ResourceLocation id = ResourceLocation.tryParse(s);
            V value = id == null ? null : getValue(id);
            return value != null ? DataResult.success(value) : DataResult.error(() -> "Unknown registry key in " + getRegistryName() + ": " + s);
        }, v -> Objects.requireNonNull(getKey(v), () -> "Unregistered entry in " + getRegistryName() + ": " + v).toString());
    }
}
