// Stand-in.
package net.minecraft.world.item.alchemy;

import java.util.List;

public record PotionContents(List<net.minecraft.world.effect.MobEffectInstance> getAllEffects) {
    public static final PotionContents EMPTY = new PotionContents(List.of());
}
