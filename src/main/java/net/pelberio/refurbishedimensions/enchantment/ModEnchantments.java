/*
 * Gathers the three custom enchantments into one deferred register under the refurbishedimensions
 * namespace. Each field only declares an entry with a constructor reference. The Enchantment
 * objects are built, and the RegistryObject fields resolve, only after register has attached the
 * register to the mod event bus and the registry event fires.
 */
package net.pelberio.refurbishedimensions.enchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "refurbishedimensions");

    public static final RegistryObject<Enchantment> SOUL_STEALER =
            ENCHANTMENTS.register("soul_stealer", SoulStealerEnchantment::new);

    public static final RegistryObject<Enchantment> AUGMENT =
            ENCHANTMENTS.register("augment", AugmentEnchantment::new);

    public static final RegistryObject<Enchantment> CONSISTENCY =
            ENCHANTMENTS.register("consistency", ConsistencyEnchantment::new);

    /**
     * Has to be called once with the mod event bus during setup, or none of the entries above are
     * registered.
     */
    public static void register(IEventBus eventBus) {
        ENCHANTMENTS.register(eventBus);
    }

}
