// Stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class Items {
    public static final Item POTION = register("potion"), TIPPED_ARROW = register("tipped_arrow"), GLASS_BOTTLE = register("glass_bottle"), REDSTONE = register("redstone"), CLAY_BALL = register("clay_ball");

    static Item register(String name) { return new Item(new Item.Properties().setId(new ResourceKey<>(new ResourceLocation("minecraft", name)))); }
}
