// Stand-in for Minecraft's net.minecraft.util.RandomSource: plain state, no simulation (backed by java.util.Random).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() {
        return of(new Random());
    }

    static RandomSource create() {
        return of(new Random());
    }

    private static RandomSource of(Random r) {
        return new RandomSource() {
            public int m_188503_(int bound) {
                return r.nextInt(bound);
            }

            public float m_188501_() {
                return r.nextFloat();
            }

            public double m_188500_() {
                return r.nextDouble();
            }

            public double m_188583_() {
                return r.nextGaussian();
            }
        };
    }

    int m_188503_(int bound);

    float m_188501_();

    double m_188500_();

    double m_188583_();
}
