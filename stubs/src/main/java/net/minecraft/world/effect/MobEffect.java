// Stand-in.
package net.minecraft.world.effect;

public record MobEffect(String id, int getColor) {
    public String getDescriptionId() { return "effect.minecraft." + id; }
}
