// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;

public abstract class Player {
    Inventory inventory = new Inventory();
    Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    boolean shiftKeyDown;
    public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;
    public Component lastMessage;
    public Inventory getInventory() { return inventory; }
    public net.minecraft.world.item.ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(hand == InteractionHand.MAIN_HAND ? 0 : 40); }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    /**
     * Replaces a running effect of the same type, while Minecraft merges the two.
     */
    public boolean addEffect(MobEffectInstance effect) { activeEffects.put(effect.getEffect().value(), effect); return true; }
    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }
    public void displayClientMessage(Component message, boolean overlay) { lastMessage = message; }
    public void closeContainer() { containerMenu.removed(this); containerMenu = null; }
}
