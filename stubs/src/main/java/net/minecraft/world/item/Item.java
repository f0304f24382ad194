// Stand-in.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;

public class Item {
    Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public InteractionResult use(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, InteractionHand hand) { return InteractionResult.PASS; }
    /**
     * Gives the raw item id, while Minecraft returns the translated item name.
     */
    public Component getName(ItemStack stack) { return Component.literal(toString()); }
    public void appendHoverText(ItemStack stack, TooltipContext context, net.minecraft.world.item.component.TooltipDisplay display, java.util.function.Consumer<Component> tooltipAdder, TooltipFlag flag) {}
    public String toString() { return properties.id.location().toString(); }

    public static class Properties {
        ResourceKey<Item> id;
        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
    }

    public interface TooltipContext {}
}
