// Stand-in for Minecraft's net.minecraft.world.item.crafting.Ingredient: plain state, no simulation.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;
    private final TagKey<Item> tag;

    private Ingredient(List<Item> items, TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Stream.of(items).map(ItemLike::m_5456_).toList(), null);
    }

    /**
     * With no items and no tag, an empty stack fails here, while Minecraft's Ingredient lets an
     * empty ingredient match an empty stack.
     */
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        return items.contains(stack.m_41720_()) || tag != null && stack.is(tag);
    }

    public JsonElement toJson() {
        if (tag != null) {
            JsonObject o = new JsonObject();
            o.addProperty("tag", tag.location().toString());
            return o;
        }
        JsonArray a = new JsonArray();
        for (Item item : items) {
            JsonObject o = new JsonObject();
            o.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
            a.add(o);
        }
        return a.size() == 1 ? a.get(0) : a;
    }
}
