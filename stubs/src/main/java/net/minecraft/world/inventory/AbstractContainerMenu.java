// Stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    MenuType<?> menuType;
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    public MenuType<?> getType() { return menuType; }
    protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
    public Slot getSlot(int index) { return slots.get(index); }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    public void slotsChanged(Container container) {}
    public void removed(Player player) {}
    /**
     * A full inventory loses the stack here, while Minecraft drops it by the player.
     */
    protected void clearContainer(Player player, Container container) { player.getInventory().add(container.removeItemNoUpdate(0)); } // one-slot containers
    protected void addStandardInventorySlots(Container inventory, int left, int top) {} // no inventory is shown here
}
