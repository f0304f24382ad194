/*
 * A single-stack item that stores potion effects in the stack's custom data and gives them to the
 * player in doses. Effects are kept as encoded MobEffectInstance compounds in a list under one
 * key, and the dose length is an integer under another key. Each mutator copies the tag, edits the
 * copy, writes it back and then refreshes the dye color and model data from the stored effects.
 * Sneak-using on the server applies at most one dose of each effect and subtracts it from storage.
 * Plain use opens a menu and sends the stack serialized with the open request.
 */
package xyz.ralreza.whichpot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.CustomModelData;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import xyz.ralreza.whichpot.screen.WhichPotMenu;

public class WhichPotItem extends Item implements MenuProvider {
    private static final String EFFECTS_TAG = "StoredEffects";
    /**
     * The dose length in ticks. The key is absent until modifyDuration first writes it, so readers
     * fall back to the configured default.
     */
    private static final String DURATION_MODIFIER_TAG = "DurationModifier";

    public WhichPotItem(Properties properties) {
        // The stack size is limited to one here and again at registration, so each pot's custom
        // data belongs to a single item.
        super(properties.stacksTo(1));
    }

    // Configuration getters
    private static int getMaxEffects() {
        // These getters read the config values on every call instead of caching them in this
        // class.
        return Config.MAX_EFFECTS_CONFIG.getAsInt();
    }

    private static int getDefaultDuration() {
        return Config.DEFAULT_DURATION_CONFIG.getAsInt();
    }

    private static int getMinDuration() {
        return Config.MIN_DURATION_CONFIG.getAsInt();
    }

    private static int getMaxDuration() {
        return Config.MAX_DURATION_CONFIG.getAsInt();
    }

    private static int getDurationStep() {
        return Config.DURATION_STEP_CONFIG.getAsInt();
    }

    private static double getDurationMult() {
        return Config.DURATION_MULT_CONFIG.getAsDouble();
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // All storage changes and the menu opening happen only on the server. The client just
        // returns SUCCESS.
        if (!level.isClientSide) {
            if (player.isShiftKeyDown()) {
                // Apply stored effects with current duration modifier
                List<MobEffectInstance> effects = getStoredEffects(stack);
                int duration = getDurationModifier(stack);
                
                if (!effects.isEmpty()) {
                    for (MobEffectInstance effect : effects) {
                        // Entries with zero duration are skipped here and stay in the list until
                        // removeEmptyEffects runs below.
                        if (effect.getDuration() > 0) {
                            // Effect is active
                            MobEffectInstance appliedEffect = new MobEffectInstance(
                                effect.getEffect(),
                                Math.min(duration, effect.getDuration()),
                                effect.getAmplifier()
                            );
                            // Each effect gets at most one dose. With a dose of 1200 and 500 ticks
                            // stored, the player gets 500 ticks. With 3000 stored, the player gets
                            // 1200 and 1800 remain.
                            player.addEffect(appliedEffect);
                            // The full dose is subtracted, not the amount applied, but
                            // reduceEffectDuration clamps at zero, so 500 - 1200 still leaves 0.
                            reduceEffectDuration(stack, effect.getEffect().value(), duration);
                        }
                    }
                    // Entries emptied by this dose are dropped before checking whether anything is
                    // left.
                    removeEmptyEffects(stack);
                    updateCustomModelData(stack);
                    
                    // The "Empty!" message goes to the action bar both when this dose used up the
                    // last effect and, in the else branch, when the pot was already empty.
                    if (getStoredEffects(stack).isEmpty()) {
                        player.displayClientMessage(Component.literal("Empty!"), true);
                    }
                } else {
                    player.displayClientMessage(Component.literal("Empty!"), true);
                }
            } else {
                // Open GUI
                if (player instanceof ServerPlayer serverPlayer) {
                    // The stack is encoded into the open request with ItemStack.STREAM_CODEC, the
                    // same codec the menu factory in WhichPotMod uses to decode it.
                    serverPlayer.openMenu(this, buf -> ItemStack.STREAM_CODEC.encode(buf, stack));
                }
            }
        }

        // SUCCESS is returned on both sides and in every branch, including an empty pot.
        return InteractionResult.SUCCESS;
    }

    @Override
    public Component getName(ItemStack stack) {
        boolean hasEffects = !getStoredEffects(stack).isEmpty();
        // Chooses the plain or the ".filled" translation key depending on whether at least one
        // effect decodes from the stack.
        return Component.translatable("item.whichpot.which_pot" + (hasEffects ? ".filled" : ""));
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.whichpot.which_pot");
    }

    @Override
    public WhichPotMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // Uses the main-hand stack when it is this item and otherwise the off-hand stack, because
        // use can be triggered from either hand.
        return new WhichPotMenu(syncId, playerInventory, player.getItemInHand(player.getItemInHand(InteractionHand.MAIN_HAND).is(this) ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND));
    }

    // Get combined color of all effects weighted by amplifier+1
    public static int getCombinedColor(ItemStack stack) {
        List<MobEffectInstance> effects = getStoredEffects(stack);
        if (effects.isEmpty()) {
            return 0x3F2B7F;
        }

        float r = 0, g = 0, b = 0;
        int totalWeight = 0;

        // Each channel is weighted by amplifier + 1 and then averaged. Red 0xFF0000 at amplifier 1
        // (weight 2) plus blue 0x0000FF at amplifier 0 (weight 1) gives r = 510/3 = 170 and b =
        // 255/3 = 85, so the result is 0xAA0055.
        for (MobEffectInstance effect : effects) {
            int color = effect.getEffect().value().getColor();
            int weight = effect.getAmplifier() + 1;

            r += ((color >> 16) & 0xFF) * weight;
            g += ((color >> 8) & 0xFF) * weight;
            b += (color & 0xFF) * weight;
            totalWeight += weight;
        }

        // Guards the divisions below against a total weight of zero.
        if (totalWeight == 0) return 0x3F2B7F;

        r /= totalWeight;
        g /= totalWeight;
        b /= totalWeight;

        // Each averaged channel is truncated to an int and packed back as 0xRRGGBB.
        return ((int)r << 16) | ((int)g << 8) | (int)b;
    }

    // NBT methods with combining logic
    public static void addEffect(ItemStack stack, MobEffectInstance effect, boolean isTippedArrow) {
        // Works on copies of the tag and the list, so the stack changes only at the set call at
        // the end, and the early return leaves it untouched.
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        ListTag effectsTag = tag.getList(EFFECTS_TAG).orElse(new ListTag()).copy();
        // A full pot rejects any new effect, even one that would only merge into an existing
        // entry. A maximum of 0 rejects everything.
        if (effectsTag.size() >= getMaxEffects()) return;

        // The multiplier is applied before combining, and the result is truncated, so 3600 ticks
        // at 0.5 becomes 1800.
        MobEffectInstance newEffect = new MobEffectInstance(effect.getEffect(), (int) (effect.getDuration() * getDurationMult()), effect.getAmplifier());

        boolean combined = false;
        for (int i = 0; i < effectsTag.size(); i++) {
            var effectTag = effectsTag.getCompound(i).orElse(null);
            if (effectTag != null) {
                MobEffectInstance stored = MobEffectInstance.CODEC.decode(net.minecraft.nbt.NbtOps.INSTANCE, effectTag)
                        .result()
                        .map(com.mojang.datafixers.util.Pair::getFirst)
                        .orElse(null);
                // Entries match on the effect alone. Their amplifiers can differ.
                if (stored != null && stored.getEffect().value() == newEffect.getEffect().value()) {
                    int newAmplifier = newEffect.getAmplifier();
                    int storedAmplifier = stored.getAmplifier();
                    int newDuration = newEffect.getDuration();
                    int storedDuration = stored.getDuration();

                    // The higher level wins, and the weaker duration is halved once for each level
                    // of difference. Stored amplifier 0 with 2400 ticks plus new amplifier 2 with
                    // 600 ticks gives 600 + 2400/4 = 1200 ticks at amplifier 2.
                    if (newAmplifier > storedAmplifier) {
                        int adjustedStoredDuration = storedDuration / (int) Math.pow(2, (newAmplifier - storedAmplifier));
                        MobEffectInstance updated = new MobEffectInstance(newEffect.getEffect(), newDuration + adjustedStoredDuration, newAmplifier);
                        effectsTag.set(i, MobEffectInstance.CODEC.encodeStart(net.minecraft.nbt.NbtOps.INSTANCE, updated).getOrThrow());
                    } else if (newAmplifier < storedAmplifier) {
                        int adjustedNewDuration = newDuration / (int) Math.pow(2, (storedAmplifier - newAmplifier));
                        MobEffectInstance updated = new MobEffectInstance(stored.getEffect(), storedDuration + adjustedNewDuration, storedAmplifier);
                        effectsTag.set(i, MobEffectInstance.CODEC.encodeStart(net.minecraft.nbt.NbtOps.INSTANCE, updated).getOrThrow());
                    } else {
                        // At equal levels the two durations simply add.
                        MobEffectInstance updated = new MobEffectInstance(stored.getEffect(), storedDuration + newDuration, storedAmplifier);
                        effectsTag.set(i, MobEffectInstance.CODEC.encodeStart(net.minecraft.nbt.NbtOps.INSTANCE, updated).getOrThrow());
                    }
                    combined = true;
                    // Only the first matching entry is merged.
                    break;
                }
            }
        }
        if (!combined) {
            // When nothing matched, the effect is appended as a new entry. The size check above
            // keeps the list at or below the configured maximum.
            effectsTag.add(MobEffectInstance.CODEC.encodeStart(net.minecraft.nbt.NbtOps.INSTANCE, newEffect).getOrThrow());
        }
        tag.put(EFFECTS_TAG, effectsTag);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        updateCustomModelData(stack);
    }

    /**
     * Subtracts a dose from the first stored entry of this effect and clamps the result at zero.
     * The entry stays in the list even at zero until removeEmptyEffects runs.
     */
    public static void reduceEffectDuration(ItemStack stack, MobEffect effect, int duration) {
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        ListTag effectsTag = tag.getList(EFFECTS_TAG).orElse(new ListTag()).copy();
        for (int i = 0; i < effectsTag.size(); i++) {
            var effectTag = effectsTag.getCompound(i).orElse(null);
            if (effectTag != null) {
                MobEffectInstance stored = MobEffectInstance.CODEC.decode(net.minecraft.nbt.NbtOps.INSTANCE, effectTag)
                        .result()
                        .map(com.mojang.datafixers.util.Pair::getFirst)
                        .orElse(null);
                if (stored != null && stored.getEffect().value() == effect) {
                    int newDuration = Math.max(0, stored.getDuration() - duration);
                    MobEffectInstance updated = new MobEffectInstance(stored.getEffect(), newDuration, stored.getAmplifier());
                    effectsTag.set(i, MobEffectInstance.CODEC.encodeStart(net.minecraft.nbt.NbtOps.INSTANCE, updated).getOrThrow());
                    break;
                }
            }
        }
        tag.put(EFFECTS_TAG, effectsTag);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        updateCustomModelData(stack);
    }

    public static void removeEmptyEffects(ItemStack stack) {
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        ListTag effectsTag = tag.getList(EFFECTS_TAG).orElse(new ListTag()).copy();
        // Drops entries whose duration is zero or negative, and also drops any entry that fails to
        // decode.
        effectsTag.removeIf(tagEntry -> {
            CompoundTag effectTag = (CompoundTag) tagEntry;
            return MobEffectInstance.CODEC.decode(net.minecraft.nbt.NbtOps.INSTANCE, effectTag)
                    .result()
                    .map(com.mojang.datafixers.util.Pair::getFirst)
                    .map(e -> e.getDuration() <= 0)
                    .orElse(true);
        });
        tag.put(EFFECTS_TAG, effectsTag);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        updateCustomModelData(stack);
    }

    /**
     * Decodes the list entries in order and skips non-compound or undecodable ones. If the key is
     * absent, the result is an empty list. The returned instances are freshly decoded, so changing
     * them does not touch the stack.
     */
    public static List<MobEffectInstance> getStoredEffects(ItemStack stack) {
        List<MobEffectInstance> effects = new ArrayList<>();
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        ListTag effectsTag = tag.getList(EFFECTS_TAG).orElse(new ListTag()).copy();
        for (int i = 0; i < effectsTag.size(); i++) {
            var effectTag = effectsTag.getCompound(i).orElse(null);
            if (effectTag != null) {
                MobEffectInstance effect = MobEffectInstance.CODEC.decode(net.minecraft.nbt.NbtOps.INSTANCE, effectTag)
                        .result()
                        .map(com.mojang.datafixers.util.Pair::getFirst)
                        .orElse(null);
                if (effect != null) {
                    effects.add(effect);
                }
            }
        }
        return effects;
    }

    public static void clearEffects(ItemStack stack) {
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        // Removes only the effect list. The dose length under its own key is kept.
        tag.remove(EFFECTS_TAG);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        updateCustomModelData(stack);
    }

    // Duration control methods
    public static int modifyDuration(ItemStack stack, ItemStack modifierStack, boolean increase) {
        // The method returns how many modifier items it used and leaves modifierStack itself
        // unchanged, so the caller has to consume that count.
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        int currentDuration = tag.getInt(DURATION_MODIFIER_TAG).orElse(getDefaultDuration());
        // Counts the whole steps needed to reach the limit, rounding up. From the default 1200 up
        // to 9600 with a step of 600, that is ceil(8400/600) = 14. Going down from 1000 to a
        // minimum of 600, it is ceil(400/600) = 1.
        int itemsNeeded = (int) Math.ceil((double) (increase ? (getMaxDuration() - currentDuration) : (currentDuration - getMinDuration())) / getDurationStep());
        int itemsUsed = Math.min(itemsNeeded, modifierStack.getCount());

        // With 5 items and 14 needed, 5 are used and 1200 becomes 4200. A final partial step is
        // clamped to the limit, so 1000 - 600 ends at 600.
        int newDuration = increase
            ? Math.min(getMaxDuration(), currentDuration + (itemsUsed * getDurationStep()))
            : Math.max(getMinDuration(), currentDuration - (itemsUsed * getDurationStep()));

        tag.putInt(DURATION_MODIFIER_TAG, newDuration);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        updateCustomModelData(stack);
        return itemsUsed; // Return number of items consumed
    }

    public static int getDurationModifier(ItemStack stack) {
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        // When the key is missing, the current configured default is used, so an untouched pot
        // follows config changes.
        return tag.getInt(DURATION_MODIFIER_TAG).orElse(getDefaultDuration());
    }

    /**
     * Brings the visuals in line with the stored list. A filled pot gets the blended effect color
     * and the "filled" model string. An empty pot has its dye set to null and gets the "empty"
     * model string.
     */
    private static void updateCustomModelData(ItemStack stack) {
        List<MobEffectInstance> effects = getStoredEffects(stack);
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

        if (!effects.isEmpty()) {
            int color = getCombinedColor(stack);
            stack.set(DataComponents.DYED_COLOR, new DyedItemColor(color));
            stack.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(List.of(), List.of(), List.of("filled"), List.of()));
        } else {
            stack.set(DataComponents.DYED_COLOR, null);
            stack.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(List.of(), List.of(), List.of("empty"), List.of()));
        }

        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> tooltipAdder, TooltipFlag flag) {
        // Add duration
        int duration = getDurationModifier(stack);
        // Converts ticks to m:ss at 20 ticks per second, so 1200 ticks is 60 s and shows as 1:00.
        int seconds = duration / 20;
        int minutes = seconds / 60;
        seconds = seconds % 60;
        tooltipAdder.accept(Component.literal("Duration: " + String.format("%d:%02d", minutes, seconds)));

        // Add effects
        List<MobEffectInstance> effects = getStoredEffects(stack);
        for (MobEffectInstance effect : effects) {
            String effectName = effect.getEffect().value().getDescriptionId();
            int effectSeconds = effect.getDuration() / 20;
            int effectMinutes = effectSeconds / 60;
            effectSeconds = effectSeconds % 60;
            tooltipAdder.accept(Component.translatable(effectName)
                    .append(" " + (effect.getAmplifier() + 1))
                    .append(String.format(" (%d:%02d)", effectMinutes, effectSeconds)));
        }
    }
}
