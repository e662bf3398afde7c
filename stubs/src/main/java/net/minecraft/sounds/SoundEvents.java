// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents: plain state, no simulation.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11852_ = of("entity.enderman.teleport");
    public static final SoundEvent ARMOR_EQUIP_NETHERITE = of("item.armor.equip_netherite");
    /**
     * From here on the location path is the field's own name, not the sound id the game uses.
     */
    public static final SoundEvent f_11699_ = of("f_11699_");
    public static final SoundEvent f_11713_ = of("f_11713_");
    public static final SoundEvent f_11736_ = of("f_11736_");
    public static final SoundEvent f_11738_ = of("f_11738_");
    public static final SoundEvent f_11849_ = of("f_11849_");
    public static final SoundEvent f_11865_ = of("f_11865_");
    public static final SoundEvent f_11871_ = of("f_11871_");
    public static final SoundEvent f_11894_ = of("f_11894_");
    public static final SoundEvent f_11896_ = of("f_11896_");
    public static final SoundEvent f_11899_ = of("f_11899_");
    public static final SoundEvent f_11900_ = of("f_11900_");
    public static final SoundEvent f_11923_ = of("f_11923_");
    public static final SoundEvent f_11937_ = of("f_11937_");
    public static final SoundEvent f_12376_ = of("f_12376_");
    public static final SoundEvent f_12417_ = of("f_12417_");
    public static final SoundEvent f_12447_ = of("f_12447_");
    public static final SoundEvent f_12500_ = of("f_12500_");
    public static final SoundEvent f_12519_ = of("f_12519_");
    public static final SoundEvent f_12554_ = of("f_12554_");
    public static final SoundEvent f_12558_ = of("f_12558_");
    public static final SoundEvent f_215740_ = of("f_215740_");
    public static final SoundEvent f_215762_ = of("f_215762_");
    public static final SoundEvent f_215771_ = of("f_215771_");
    public static final SoundEvent f_215774_ = of("f_215774_");
    public static final SoundEvent f_215777_ = of("f_215777_");
    public static final SoundEvent f_215780_ = of("f_215780_");
    public static final SoundEvent f_215781_ = of("f_215781_");
    public static final Holder<SoundEvent> f_12209_ = Holder.direct(of("f_12209_"));
    public static final Holder<SoundEvent> f_12216_ = Holder.direct(of("f_12216_"));

    private SoundEvents() {
    }

    /**
     * Builds the events without registering them, which the game does for each one.
     */
    private static SoundEvent of(String name) {
        return SoundEvent.createVariableRangeEvent(new ResourceLocation("minecraft", name));
    }
}
