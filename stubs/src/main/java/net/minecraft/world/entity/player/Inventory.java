// Stand-in.
package net.minecraft.world.entity.player;

public class Inventory extends net.minecraft.world.SimpleContainer {
    public Inventory() { super(41); }
    public boolean add(net.minecraft.world.item.ItemStack stack) {
        // Fills empty slots only, while Minecraft also merges into matching stacks.
        for (int i = 0; i < 36; i++) if (items[i].isEmpty()) { setItem(i, stack); return true; }
        return false;
    }
}
