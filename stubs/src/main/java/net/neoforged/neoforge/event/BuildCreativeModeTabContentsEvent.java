// Stand-in.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
    ResourceKey<CreativeModeTab> tabKey;
    public final java.util.List<ItemStack> entries = new java.util.ArrayList<>();
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) { this.tabKey = tabKey; }
    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    /**
     * Stores stacks in a plain public list, unlike NeoForge.
     */
    public void accept(java.util.function.Supplier<? extends Item> item) { entries.add(new ItemStack(item.get())); }
}
