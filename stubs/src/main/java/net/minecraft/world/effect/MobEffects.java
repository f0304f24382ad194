// Stand-in.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
    static final java.util.Map<String, Holder<MobEffect>> REGISTRY = new java.util.HashMap<>();
    public static final Holder<MobEffect> SPEED = register("speed", 0x33EBFF), STRENGTH = register("strength", 0xFFC700);

    static Holder<MobEffect> register(String id, int color) { return REGISTRY.computeIfAbsent(id, key -> Holder.direct(new MobEffect(key, color))); }
}
