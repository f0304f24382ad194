// Stand-in.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    public final ItemStack[] items;
    public SimpleContainer(int size) { items = new ItemStack[size]; java.util.Arrays.fill(items, ItemStack.EMPTY); }
    public ItemStack getItem(int slot) { return items[slot]; }
    /**
     * Unlike Minecraft, it does not limit the stack to the maximum stack size.
     */
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; setChanged(); }
    public ItemStack removeItemNoUpdate(int slot) { var stack = items[slot]; items[slot] = ItemStack.EMPTY; return stack; }
    public void setChanged() {}
}
