// Stand-in for Minecraft's net.minecraft.client.animation.AnimationChannel: plain state, no simulation.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    public interface Interpolation {
        Vector3f apply(Vector3f out, float alpha, Keyframe[] keyframes, int from, int to, float scale);
    }

    public static class Targets {
        public static final Target f_232250_ = (p, v) -> { p.x += v.x; p.y += v.y; p.z += v.z; };
        public static final Target f_232251_ = (p, v) -> { p.f_104203_ += v.x; p.f_104204_ += v.y; p.zRot += v.z; };
        public static final Target SCALE = (p, v) -> { p.xScale += v.x; p.yScale += v.y; p.zScale += v.z; };
    }

    public static class Interpolations {
        public static final Interpolation f_232229_ = (out, a, k, from, to, s) ->
                k[from].target().lerp(k[to].target(), a, out).mul(s);
        public static final Interpolation f_232230_ = (out, a, k, from, to, s) -> {
            Vector3f p0 = k[Math.max(0, from - 1)].target(), p1 = k[from].target();
            Vector3f p2 = k[to].target(), p3 = k[Math.min(k.length - 1, to + 1)].target();
            return out.set(catmull(a, p0.x, p1.x, p2.x, p3.x), catmull(a, p0.y, p1.y, p2.y, p3.y),
                    catmull(a, p0.z, p1.z, p2.z, p3.z)).mul(s);
        };

        private static float catmull(float t, float p0, float p1, float p2, float p3) {
            return 0.5F * (2 * p1 + (p2 - p0) * t + (2 * p0 - 5 * p1 + 4 * p2 - p3) * t * t
                    + (3 * p1 - p0 - 3 * p2 + p3) * t * t * t);
        }
    }
}
