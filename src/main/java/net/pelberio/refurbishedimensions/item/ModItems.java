/*
 * Holds the deferred item register and every standalone item of the mod. These are plain crafting
 * materials, enderite tools and armour built on ModToolTiers and ModArmorMaterials, staffs and
 * spell items with classes of their own, the enderbrute drop and spawn egg, and the chorus sign
 * and boat items. ModBlocks adds a BlockItem here for each block it registers through
 * registerBlock, so this register carries those as well. Nothing is built until register attaches
 * ITEMS to the mod bus and the item registry event runs, so get() on these fields works only after
 * that.
 */
package net.pelberio.refurbishedimensions.item;

import net.pelberio.refurbishedimensions.block.ModBlocks;
import net.pelberio.refurbishedimensions.entity.ModEntities;
import net.pelberio.refurbishedimensions.item.custom.CursedSpellPaperItem;
import net.pelberio.refurbishedimensions.item.custom.DragonWandItem;
import net.pelberio.refurbishedimensions.item.custom.EnderiteArmorItem;
import net.pelberio.refurbishedimensions.item.custom.EnderiteAxe;
import net.pelberio.refurbishedimensions.item.custom.EnderiteHoe;
import net.pelberio.refurbishedimensions.item.custom.EnderitePickaxe;
import net.pelberio.refurbishedimensions.item.custom.EnderiteShovel;
import net.pelberio.refurbishedimensions.item.custom.EnderiteSword;
import net.pelberio.refurbishedimensions.item.custom.GhastWandItem;
import net.pelberio.refurbishedimensions.item.custom.HammerItem;
import net.pelberio.refurbishedimensions.item.custom.ModBoatItem;
import net.pelberio.refurbishedimensions.item.custom.ReaperScytheItem;
import net.pelberio.refurbishedimensions.item.custom.SculkStaffItem;
import net.pelberio.refurbishedimensions.item.custom.ShockAbsorberItem;
import net.pelberio.refurbishedimensions.item.custom.ShulkerWandItem;
import net.pelberio.refurbishedimensions.item.custom.SpellBookItem;
import net.pelberio.refurbishedimensions.item.custom.SpellPaperItem;
import net.pelberio.refurbishedimensions.item.custom.TeleportationStaffItem;
import net.pelberio.refurbishedimensions.item.custom.WitherWandItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SignItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Shared with ModBlocks: block item names and the names below live in one namespace and must
     * not clash.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "refurbishedimensions");

    // Materials
    public static final RegistryObject<Item> ENDERITE = ITEMS.register("enderite", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ENDERITE_SCRAP = ITEMS.register("enderite_scrap", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TANZANITE = ITEMS.register("tanzanite", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ANCIENT_SHARD = ITEMS.register("ancient_shard", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ANCIENT_INGOT = ITEMS.register("ancient_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SCULK_ORGANISM = ITEMS.register("sculk_organism", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SCULK_INFESTED_INGOT = ITEMS.register("sculk_infested_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MAGIC_PAPER = ITEMS.register("magic_paper", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CHROUS_ENCASED_ENDER_PEARL = ITEMS.register("chrous_encased_ender_pearl", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TRANSFERRING_HILT = ITEMS.register("transferring_hilt", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> REDSTONE_CORE = ITEMS.register("redstone_core", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ABSORBING_BLADE = ITEMS.register("absorbing_blade", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ENDERITE_UPGRADE_SMITHING_TEMPLATE = ITEMS.register("enderite_upgrade_smithing_template", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SCULK_UPGRADE_SMITHING_TEMPLATE = ITEMS.register("sculk_upgrade_smithing_template", () -> new Item(new Item.Properties()));

    // Enderite tools and armour
    public static final RegistryObject<Item> ENDERITE_SWORD = ITEMS.register("enderite_sword",
            () -> new EnderiteSword(ModToolTiers.ENDERITE, 3, -2.4f, new Item.Properties()));
    /**
     * The two numbers after the tier go to each tool class as its own modifiers. The shovel passes
     * 1.5f, so its class must accept a float there, while the others pass whole numbers.
     */
    public static final RegistryObject<Item> ENDERITE_PICKAXE = ITEMS.register("enderite_pickaxe",
            () -> new EnderitePickaxe(ModToolTiers.ENDERITE, 1, -2.8f, new Item.Properties()));
    public static final RegistryObject<Item> ENDERITE_AXE = ITEMS.register("enderite_axe",
            () -> new EnderiteAxe(ModToolTiers.ENDERITE, 5, -3.0f, new Item.Properties()));
    public static final RegistryObject<Item> ENDERITE_SHOVEL = ITEMS.register("enderite_shovel",
            () -> new EnderiteShovel(ModToolTiers.ENDERITE, 1.5f, -3.0f, new Item.Properties()));
    public static final RegistryObject<Item> ENDERITE_HOE = ITEMS.register("enderite_hoe",
            () -> new EnderiteHoe(ModToolTiers.ENDERITE, -4, 0f, new Item.Properties()));
    public static final RegistryObject<Item> ENDERITE_HELMET = ITEMS.register("enderite_helmet",
            () -> new EnderiteArmorItem(ModArmorMaterials.ENDERITE, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> ENDERITE_CHESTPLATE = ITEMS.register("enderite_chestplate",
            () -> new EnderiteArmorItem(ModArmorMaterials.ENDERITE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> ENDERITE_LEGGINGS = ITEMS.register("enderite_leggings",
            () -> new EnderiteArmorItem(ModArmorMaterials.ENDERITE, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> ENDERITE_BOOTS = ITEMS.register("enderite_boots",
            () -> new EnderiteArmorItem(ModArmorMaterials.ENDERITE, ArmorItem.Type.BOOTS, new Item.Properties()));

    // Weapons and staffs
    public static final RegistryObject<Item> HAMMER = ITEMS.register("hammer", HammerItem::new);
    public static final RegistryObject<Item> REAPER_SCYTHE = ITEMS.register("reaper_scythe",
            () -> new ReaperScytheItem(ModToolTiers.ENDERITE, new Item.Properties().m_41497_(Rarity.EPIC)));
    /**
     * Client setup passes this item to ShockAbsorberItem.registerItemProperties, so that code
     * depends on this entry.
     */
    public static final RegistryObject<Item> SHOCK_ABSORBER = ITEMS.register("shock_absorber", ShockAbsorberItem::new);
    public static final RegistryObject<Item> DRAGON_STAFF = ITEMS.register("dragon_staff",
            () -> new DragonWandItem(new Item.Properties().m_41487_(1).m_41503_(500).m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> GHAST_STAFF = ITEMS.register("ghast_staff",
            () -> new GhastWandItem(new Item.Properties().m_41487_(1).m_41503_(250).m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> WITHER_STAFF = ITEMS.register("wither_staff",
            () -> new WitherWandItem(new Item.Properties().m_41487_(1).m_41503_(250).m_41497_(Rarity.EPIC)));
    /**
     * Unlike the other staffs, the shulker staff is built with default properties and no rarity.
     */
    public static final RegistryObject<Item> SHULKER_STAFF = ITEMS.register("shulker_staff", () -> new ShulkerWandItem(new Item.Properties()));
    public static final RegistryObject<Item> TELEPORTATION_STAFF = ITEMS.register("teleportation_staff",
            () -> new TeleportationStaffItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> SCULK_STAFF = ITEMS.register("sculk_staff",
            () -> new SculkStaffItem(new Item.Properties().m_41487_(1).m_41503_(500).m_41497_(Rarity.EPIC)));

    // Spells
    public static final RegistryObject<Item> SPELL_PAPER = ITEMS.register("spell_paper", () -> new SpellPaperItem(new Item.Properties()));
    public static final RegistryObject<Item> CURSED_SPELL_PAPER = ITEMS.register("cursed_spell_paper", () -> new CursedSpellPaperItem(new Item.Properties()));
    public static final RegistryObject<Item> SPELL_BOOK = ITEMS.register("spell_book",
            () -> new SpellBookItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)));

    // Enderbrute
    public static final RegistryObject<Item> ENDERBRUTE_MUSCLE = ITEMS.register("enderbrute_muscle",
            () -> new Item(new Item.Properties().food(ModFoods.ENDERBRUTE_MUSCLE)));
    public static final RegistryObject<Item> ENDERBRUTE_SPAWN_EGG = ITEMS.register("enderbrute_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.ENDERBRUTE, 0x161616, 0xB84DFF, new Item.Properties()));

    // Chorus wood
    public static final RegistryObject<Item> CHORUS_SIGN = ITEMS.register("chorus_sign",
            () -> new SignItem(new Item.Properties().m_41487_(16), ModBlocks.CHORUS_SIGN.get(), ModBlocks.CHORUS_WALL_SIGN.get()));
    public static final RegistryObject<Item> CHORUS_HANGING_SIGN = ITEMS.register("chorus_hanging_sign",
            () -> new HangingSignItem(ModBlocks.CHORUS_HANGING_SIGN.get(), ModBlocks.CHORUS_WALL_HANGING_SIGN.get(), new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> CHORUS_BOAT = ITEMS.register("chorus_boat",
            () -> new ModBoatItem(false, new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> CHORUS_CHEST_BOAT = ITEMS.register("chorus_chest_boat",
            () -> new ModBoatItem(true, new Item.Properties().m_41487_(1)));

    /**
     * Call once, from the mod constructor, so that these items and the block items queued by
     * ModBlocks get registered.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
