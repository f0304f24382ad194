// Stand-in.
package net.minecraft.world.item.alchemy;

public record PotionContents(java.util.List<net.minecraft.world.effect.MobEffectInstance> getAllEffects) {}
