// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public class Registries {
    public static final ResourceKey<net.minecraft.world.inventory.MenuType<?>> MENU = new ResourceKey<>(new ResourceLocation("minecraft", "menu"));
}
