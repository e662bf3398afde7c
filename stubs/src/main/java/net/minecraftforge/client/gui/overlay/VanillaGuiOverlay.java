// Stand-in for Forge's net.minecraftforge.client.gui.overlay.VanillaGuiOverlay: plain state, no simulation.
package net.minecraftforge.client.gui.overlay;

import java.util.Locale;
import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    /**
     * Forge's enum lists many more overlays than these four.
     */
    HOTBAR, PLAYER_HEALTH, ARMOR_LEVEL, FOOD_LEVEL;

    private final NamedGuiOverlay type = new NamedGuiOverlay(new ResourceLocation("minecraft", name().toLowerCase(Locale.ROOT)));

    public NamedGuiOverlay type() {
        return type;
    }
}
