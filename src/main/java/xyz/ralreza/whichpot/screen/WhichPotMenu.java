/*
 * Keeps a pot stack beside a one-slot container, and every change to the slot runs slotsChanged,
 * which spends the placed items on the pot through WhichPotItem. Leftovers, or a glass bottle,
 * stay in the slot and return to the player when the menu closes.
 */
package xyz.ralreza.whichpot.screen;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import xyz.ralreza.whichpot.*;

public class WhichPotMenu extends AbstractContainerMenu {
    private final ItemStack pot;
    private final Container container = new SimpleContainer(1) {
        @Override
        public void setChanged() {
            // Sends every change, including the setItem this menu makes itself, back into
            // slotsChanged, so placing the glass bottle runs one more pass.
            slotsChanged(this);
        }
    };

    public WhichPotMenu(int syncId, Inventory playerInventory, ItemStack pot) {
        super(WhichPotMod.WHICH_POT_MENU.get(), syncId);
        this.pot = pot;
        addSlot(new Slot(container, 0, 80, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                // Tipped arrows pass this check because they carry potion contents.
                return stack.get(DataComponents.POTION_CONTENTS) != null || stack.is(Items.REDSTONE) || stack.is(Items.CLAY_BALL);
            }
        });
        addStandardInventorySlots(playerInventory, 8, 84);
    }

    @Override
    public void slotsChanged(Container changed) {
        super.slotsChanged(changed);
        ItemStack stack = container.getItem(0);
        if (stack.is(Items.REDSTONE) || stack.is(Items.CLAY_BALL)) {
            // Takes away as many items as modifyDuration reports it used, passing true for
            // redstone and false for clay.
            stack.shrink(WhichPotItem.modifyDuration(pot, stack, stack.is(Items.REDSTONE)));
        } else if (stack.is(Items.TIPPED_ARROW)) {
            // Uses one arrow per pass and stops at the first arrow that changes nothing, or when
            // no arrows are left.
            while (!stack.isEmpty() && fill(stack, true)) {
                stack.shrink(1);
            }
        } else if (stack.get(DataComponents.POTION_CONTENTS) != null && fill(stack, false)) {
            // The whole stack becomes a single glass bottle, whatever its count.
            container.setItem(0, new ItemStack(Items.GLASS_BOTTLE));
        }
    }

    // false when the pot took none of the stack's effects
    private boolean fill(ItemStack stack, boolean isTippedArrow) {
        Object before = pot.get(DataComponents.CUSTOM_DATA);
        for (var effect : stack.get(DataComponents.POTION_CONTENTS).getAllEffects()) {
            WhichPotItem.addEffect(pot, effect, isTippedArrow);
        }
        // Compares by reference, so this is true only when the pot now holds a different
        // CUSTOM_DATA object than before.
        return pot.get(DataComponents.CUSTOM_DATA) != before;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        clearContainer(player, container);
    }
}
