// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.RegistryFriendlyByteBuf;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    public static final net.minecraft.network.codec.StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = new net.minecraft.network.codec.StreamCodec<>() {
        public ItemStack decode(RegistryFriendlyByteBuf buffer) { return (ItemStack) buffer.remove(); }
        public void encode(RegistryFriendlyByteBuf buffer, ItemStack stack) { buffer.add(stack.copy()); }
    };
    Item item;
    int count;
    Map<DataComponentType<?>, Object> components = new HashMap<>();
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean is(Item other) { return !isEmpty() && item == other; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
    public ItemStack copy() { var copy = new ItemStack(item, count); copy.components.putAll(components); return copy; }
    /**
     * Sees only the components set on this stack, while Minecraft also reports the item's default
     * components.
     */
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return components.containsKey(type) ? get(type) : fallback; }
    public <T> T set(DataComponentType<T> type, T value) { return (T) (value == null ? components.remove(type) : components.put(type, value)); } // null removes it
    public String toString() { return count + " " + item; }
}
