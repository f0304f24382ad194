// Stand-in.
package net.minecraft.world.effect;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.nbt.*;

public record MobEffectInstance(Holder<MobEffect> getEffect, int getDuration, int getAmplifier) {
    public static final Codec<MobEffectInstance> CODEC = new Codec<>() {
        public DataResult<Tag> encodeStart(NbtOps ops, MobEffectInstance input) {
            var tag = new CompoundTag();
            tag.putString("id", input.getEffect.value().id());
            tag.putInt("duration", input.getDuration);
            tag.putInt("amplifier", input.getAmplifier);
            return new DataResult<>(Optional.of(tag));
        }

        public DataResult<Pair<MobEffectInstance, Tag>> decode(NbtOps ops, Tag input) {
            // Other tag types throw here, while Minecraft's codec returns an error result.
            var tag = (CompoundTag) input;
            return new DataResult<>(tag.getString("id").map(MobEffects.REGISTRY::get).map(effect ->
                    new Pair<>(new MobEffectInstance(effect, tag.getInt("duration").orElse(0), tag.getInt("amplifier").orElse(0)), input)));
        }
    };
}
