/*
 * Declares the mod's nine effects and one potion through two DeferredRegisters under the namespace
 * "refurbishedimensions". Each field registers a supplier under a fixed id, and the objects are
 * built only after the registers are attached to a bus by register. RAGE_POTION's supplier calls
 * RAGE_EFFECT.get() and wraps a 3600-duration, amplifier-0 instance, so it must not run before the
 * rage effect exists.
 */
package net.pelberio.refurbishedimensions.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "refurbishedimensions");

    public static final DeferredRegister<Potion> POTIONS =
            DeferredRegister.create(ForgeRegistries.POTIONS, "refurbishedimensions");

    /**
     * The id string, not the field name, is the registry key; renaming an id changes the
     * registered name that saved data refers to.
     */
    public static final RegistryObject<MobEffect> RAGE_EFFECT = EFFECTS.register("rage", RageEffect::new);
    public static final RegistryObject<MobEffect> BURNOUT_EFFECT = EFFECTS.register("burnout", BurnoutEffect::new);
    public static final RegistryObject<MobEffect> ADAPTATION_EFFECT = EFFECTS.register("adaptation", AdaptationEffect::new);
    public static final RegistryObject<MobEffect> IGNORE_EFFECT = EFFECTS.register("ignore",IgnoreEffect::new);
    public static final RegistryObject<MobEffect> PARALIZATION_EFFECT = EFFECTS.register("paralization",ParalizationEffect::new);
    public static final RegistryObject<MobEffect> THIEFING_EFFECT = EFFECTS.register("thiefing",ThiefingEffect::new);
    public static final RegistryObject<MobEffect> FREEZE_EFFECT = EFFECTS.register("freeze", FreezeEffect::new);
    public static final RegistryObject<MobEffect> TARGET_EFFECT = EFFECTS.register("target", TargetEffect::new);
    public static final RegistryObject<MobEffect> IMPERVIOUS_EFFECT = EFFECTS.register("impervious", ImperviousEffect::new);

    // Poções
    public static final RegistryObject<Potion> RAGE_POTION = POTIONS.register("rage_potion",
            () -> new Potion(new MobEffectInstance(RAGE_EFFECT.get(), 3600, 0)));

    /**
     * Both registers must be attached; skipping either leaves its RegistryObjects empty, and their
     * get() calls then fail.
     */
    public static void register(IEventBus eventBus) {
        EFFECTS.register(eventBus);
        POTIONS.register(eventBus);
    }
}
