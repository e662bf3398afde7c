// Stand-in for Minecraft's net.minecraft.client.animation.KeyframeAnimations: plain state, no simulation.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;
import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {
    public static void animate(HierarchicalModel<?> model, AnimationDefinition definition, long elapsedMillis, float scale) {
        float time = elapsedMillis / 1000.0F;
        // Unlike Minecraft, a zero-length looping animation skips the modulo here instead of
        // turning the time into NaN.
        if (definition.looping() && definition.lengthInSeconds() > 0) {
            time %= definition.lengthInSeconds();
        }
        for (Map.Entry<String, List<AnimationChannel>> bone : definition.boneAnimations().entrySet()) {
            var part = model.getAnyDescendantWithName(bone.getKey());
            if (part.isEmpty()) continue;
            for (AnimationChannel channel : bone.getValue()) {
                Keyframe[] k = channel.keyframes();
                int from = 0;
                while (from < k.length - 1 && k[from + 1].timestamp() <= time) from++;
                int to = Math.min(k.length - 1, from + 1);
                float span = k[to].timestamp() - k[from].timestamp();
                float alpha = span > 0 ? Math.max(0, Math.min(1, (time - k[from].timestamp()) / span)) : 0;
                Vector3f value = k[to].interpolation().apply(new Vector3f(), alpha, k, from, to, scale);
                channel.target().apply(part.get(), value);
            }
        }
    }

    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    public static Vector3f m_253186_(float x, float y, float z) {
        float r = (float) (Math.PI / 180);
        return new Vector3f(x * r, y * r, z * r);
    }
}
