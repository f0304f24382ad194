// Stand-in.
package net.minecraft.core.component;

import net.minecraft.world.item.component.*;

public class DataComponents {
    public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>() {};
    public static final DataComponentType<DyedItemColor> DYED_COLOR = new DataComponentType<>() {};
    public static final DataComponentType<CustomModelData> CUSTOM_MODEL_DATA = new DataComponentType<>() {};
    public static final DataComponentType<net.minecraft.world.item.alchemy.PotionContents> POTION_CONTENTS = new DataComponentType<>() {};
}
