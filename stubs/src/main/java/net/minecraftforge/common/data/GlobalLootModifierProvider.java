// Stand-in for Forge's net.minecraftforge.common.data.GlobalLootModifierProvider: plain state, no simulation.
package net.minecraftforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    public <T extends IGlobalLootModifier> void add(String modifier, T instance) {
        toSerialize.put(modifier, instance);
    }

    public CompletableFuture<?> run(CachedOutput cache) {
        toSerialize.clear();
        start();
        PackOutput.PathProvider modifiers = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_modifiers");
        JsonArray entries = new JsonArray();
        toSerialize.forEach((name, instance) -> {
            ResourceLocation id = new ResourceLocation(modid, name);
            JsonElement json = IGlobalLootModifier.DIRECT_CODEC.encodeStart(JsonOps.INSTANCE, instance)
                    .getOrThrow(false, err -> { throw new IllegalStateException("Couldn't encode loot modifier " + id + ": " + err); });
            DataProvider.saveStable(cache, json, modifiers.json(id));
            entries.add(id.toString());
        });
        JsonObject global = new JsonObject();
        // Always false here; Forge's provider lets a subclass switch replace on, which this stub
        // can't.
        global.addProperty("replace", false);
        global.add("entries", entries);
        return DataProvider.saveStable(cache, global, modifiers.json(new ResourceLocation("forge", "global_loot_modifiers")));
    }

    public String getName() {
        return "Global Loot Modifiers : " + modid;
    }
}
