/*
 * Declares five entity types in one deferred register under the refurbishedimensions namespace:
 * one creature, two boat variants and two projectiles. Each entry is a supplier, so its
 * EntityType.Builder chain runs only when the registry event fires after register has attached the
 * register to the mod event bus. Until then the RegistryObject fields hold no value.
 */
package net.pelberio.refurbishedimensions.entity;

import net.pelberio.refurbishedimensions.entity.custom.EnderbruteEntity;
import net.pelberio.refurbishedimensions.entity.custom.ModBoatEntity;
import net.pelberio.refurbishedimensions.entity.custom.ModChestBoatEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "refurbishedimensions");



    /**
     * The builder takes the entity constructor and mob category. m_20699_ then sets width and
     * height, here 1.5 by 2.5, and m_20712_ finishes with an id string that matches the registry
     * name.
     */
    public static final RegistryObject<EntityType<EnderbruteEntity>> ENDERBRUTE = ENTITY_TYPES.register("enderbrute",
            () -> EntityType.Builder.m_20704_(EnderbruteEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.5f, 2.5f).m_20712_("enderbrute"));

    /**
     * Both boat types share the same 1.375 by 0.5625 size. The explicit type argument on m_20704_
     * fixes the builder's generic type for the constructor reference.
     */
    public static final RegistryObject<EntityType<ModBoatEntity>> MOD_BOAT =
            ENTITY_TYPES.register("mod_boat", () -> EntityType.Builder.<ModBoatEntity>m_20704_(ModBoatEntity::new, MobCategory.MISC)
                    .m_20699_(1.375f, 0.5625f).m_20712_("mod_boat"));

    public static final RegistryObject<EntityType<ModChestBoatEntity>> MOD_CHEST_BOAT =
            ENTITY_TYPES.register("mod_chest_boat", () -> EntityType.Builder.<ModChestBoatEntity>m_20704_(ModChestBoatEntity::new, MobCategory.MISC)
                    .m_20699_(1.375f, 0.5625f).m_20712_("mod_chest_boat"));





    /**
     * The two projectile entries use a small 0.25 by 0.25 box and the MISC category.
     */
    public static final RegistryObject<EntityType<SoulSpewProjectile>> SOUL_SPEW_PROJECTILE =
            ENTITY_TYPES.register("soul_spew_projectile", () -> EntityType.Builder.<SoulSpewProjectile>m_20704_(SoulSpewProjectile::new, MobCategory.MISC)
                    .m_20699_(0.25f, 0.25f).m_20712_("soul_spew_projectile"));

    public static final RegistryObject<EntityType<SoulLaserEntity>> SOUL_LASER =
            ENTITY_TYPES.register("soul_laser", () -> EntityType.Builder.m_20704_(SoulLaserEntity::new, MobCategory.MISC)
                    .m_20699_(0.25f, 0.25f).m_20712_("soul_laser"));


    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
