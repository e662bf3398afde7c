// Stand-in for Minecraft's net.minecraft.world.level.block.SculkSpreader: plain state, no simulation.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class SculkSpreader {
    public static final class Cursor {
        public BlockPos pos;
        public int charge;

        Cursor(BlockPos pos, int charge) { this.pos = pos; this.charge = charge; }
    }

    public final List<Cursor> cursors = new ArrayList<>();

    public static SculkSpreader m_222254_() { return new SculkSpreader(); }

    public void m_222266_(BlockPos pos, int charge) {
        // No cursor limit applies here, unlike Minecraft's spreader, which keeps at most 32.
        for (; charge > 0; charge -= 1000) cursors.add(new Cursor(pos, Math.min(charge, 1000)));
    }

    // Each update turns one exposed solid block next to each cursor into sculk and moves the cursor there.
    public void m_222255_(Level level, BlockPos origin, RandomSource random, boolean worldGen) {
        for (Cursor c : cursors) {
            BlockPos next = null;
            int start = random.m_188503_(27);
            for (int i = 0; i < 27 && next == null; i++) {
                int k = (start + i) % 27;
                BlockPos p = c.pos.m_7918_(k % 3 - 1, k / 3 % 3 - 1, k / 9 - 1);
                BlockState s = level.m_8055_(p);
                if (s.m_280555_() && !isSculk(s) && level.m_7702_(p) == null && !level.m_8055_(p.m_7494_()).m_280555_()) next = p;
            }
            // A stuck cursor is dropped at once and each placement costs one charge, and unlike
            // Minecraft's spreading, no sculk veins are ever placed.
            if (next == null) { c.charge = 0; continue; }
            level.m_7731_(next, Blocks.f_220855_.m_49966_(), 3);
            c.pos = next;
            c.charge--;
        }
        cursors.removeIf(c -> c.charge <= 0);
    }

    private static boolean isSculk(BlockState s) {
        return s.m_60713_(Blocks.f_220855_) || s.m_60713_(Blocks.f_220856_) || s.m_60713_(Blocks.f_220857_)
                || s.m_60713_(Blocks.f_152500_) || s.m_60713_(Blocks.f_220858_);
    }
}
