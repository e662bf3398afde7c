// Stand-in for Minecraft's net.minecraft.world.item.Items: plain state, no simulation.
package net.minecraft.world.item;

import java.util.ArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = reg("air", new BlockItem(Blocks.AIR, p()));
    public static final Item f_42102_ = reg("end_stone", new BlockItem(Blocks.f_50259_, p()));
    public static final Item f_42104_ = reg("dragon_egg", new Item(p()));
    public static final Item f_42001_ = reg("end_rod", new Item(p()));
    public static final Item f_42026_ = reg("chain", new Item(p()));
    public static final Item f_42276_ = reg("grass_block", new Item(p()));
    public static final Item f_42398_ = reg("stick", new Item(p()));
    public static final Item f_42415_ = reg("diamond", new Item(p()));
    public static final Item f_42416_ = reg("iron_ingot", new Item(p()));
    public static final Item f_42417_ = reg("gold_ingot", new Item(p()));
    public static final Item f_42418_ = reg("netherite_ingot", new Item(p()));
    public static final Item f_42451_ = reg("redstone", new Item(p()));
    public static final Item f_42454_ = reg("leather", new Item(p()));
    public static final Item f_42516_ = reg("paper", new Item(p()));
    public static final Item f_42534_ = reg("lapis_lazuli", new Item(p()));
    /**
     * Ender pearls, fire charges and the other plain entries do nothing special on use in this
     * stub, unlike their game items.
     */
    public static final Item f_42584_ = reg("ender_pearl", new Item(p().m_41487_(16)));
    public static final Item f_42585_ = reg("blaze_rod", new Item(p()));
    public static final Item f_42613_ = reg("fire_charge", new Item(p()));
    public static final Item f_42615_ = reg("written_book", new Item(p().m_41487_(16)));
    public static final Item f_42686_ = reg("nether_star", new Item(p()));
    public static final Item f_42690_ = reg("enchanted_book", new Item(p().m_41487_(1)));
    /**
     * Chorus fruit has no food properties in this stub, so it can't be eaten, unlike in the game.
     */
    public static final Item f_42730_ = reg("chorus_fruit", new Item(p()));
    public static final Item f_42731_ = reg("popped_chorus_fruit", new Item(p()));
    public static final Item f_42748_ = reg("shulker_shell", new Item(p()));
    public static final Item f_42393_ = reg("netherite_sword", new SwordItem(Tiers.NETHERITE, 3, -2.4F, p()));
    public static final Item f_42394_ = reg("netherite_shovel", new ShovelItem(Tiers.NETHERITE, 1.5F, -3.0F, p()));
    public static final Item f_42395_ = reg("netherite_pickaxe", new PickaxeItem(Tiers.NETHERITE, 1, -2.8F, p()));
    public static final Item f_42396_ = reg("netherite_axe", new AxeItem(Tiers.NETHERITE, 5.0F, -3.0F, p()));
    public static final Item f_42397_ = reg("netherite_hoe", new HoeItem(Tiers.NETHERITE, -4, 0.0F, p()));
    /**
     * The netherite armor pieces are plain items with durability only in this stub, not armor
     * items, so use doesn't put them on.
     */
    public static final Item f_42480_ = reg("netherite_helmet", new Item(p().m_41503_(407)));
    public static final Item f_42481_ = reg("netherite_chestplate", new Item(p().m_41503_(592)));
    public static final Item f_42482_ = reg("netherite_leggings", new Item(p().m_41503_(555)));
    public static final Item f_42483_ = reg("netherite_boots", new Item(p().m_41503_(481)));
    /**
     * Boats are plain items in this stub and place nothing on use, unlike the game's boat items.
     */
    public static final Item OAK_BOAT = reg("oak_boat", new Item(p().m_41487_(1)));
    public static final Item OAK_CHEST_BOAT = reg("oak_chest_boat", new Item(p().m_41487_(1)));

    static {
        // every other vanilla block of the stand-in gets its plain block item
        for (ResourceLocation key : new ArrayList<>(ForgeRegistries.BLOCKS.getKeys())) {
            Block block = ForgeRegistries.BLOCKS.getValue(key);
            if (key.getNamespace().equals("minecraft") && !Item.BY_BLOCK.containsKey(block) && block != Blocks.WATER && block != Blocks.LAVA) {
                reg(key.getPath(), new BlockItem(block, p()));
            }
        }
    }

    private static Item.Properties p() {
        return new Item.Properties();
    }

    private static Item reg(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
