// Example: the game's part, on the stand-in.
package example;

import java.util.List;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import xyz.ralreza.whichpot.WhichPotMod;

public class WhichPotExample {
    static net.minecraft.server.level.ServerPlayer player = new net.minecraft.server.level.ServerPlayer();
    public static java.io.PrintStream out = System.out;

    public static void main(String[] args) throws Exception {
        List<ItemStack> combat = net.neoforged.fml.ModLoader.load(WhichPotMod.class);
        out.println("Combat tab: " + combat);
        ItemStack pot = combat.get(0).copy();
        player.getInventory().setItem(40, pot);
        use();
        ((xyz.ralreza.whichpot.screen.WhichPotScreen) player.clientScreen).render(new net.minecraft.client.gui.GuiGraphics(), 0, 0, 0);
        out.println("Opened: " + player.containerMenu.getClass().getSimpleName());
        put(brew(Items.POTION, 1, new MobEffectInstance(MobEffects.SPEED, 3600, 0)));
        put(brew(Items.POTION, 1, new MobEffectInstance(MobEffects.STRENGTH, 1800, 1)));
        put(brew(Items.TIPPED_ARROW, 2, new MobEffectInstance(MobEffects.SPEED, 450, 0)));
        put(new ItemStack(Items.REDSTONE, 3));
        put(new ItemStack(Items.CLAY_BALL, 1));
        player.closeContainer();
        out.println("Name: " + WhichPotMod.WHICH_POT.get().getName(pot).getString());
        WhichPotMod.WHICH_POT.get().appendHoverText(pot, null, null, line -> out.println("Tooltip: " + line.getString()), null);
        out.printf("Colour: #%06X%n", pot.get(DataComponents.DYED_COLOR).rgb());
        player.setShiftKeyDown(true);
        while (player.lastMessage == null) {
            use();
            out.print("Drank:");
            player.getActiveEffects().forEach(e -> out.print(" " + e.getEffect().value().getDescriptionId() + " " + e.getAmplifier() + " " + e.getDuration()));
            out.println(player.lastMessage == null ? "" : " " + player.lastMessage.getString());
        }
    }

    static void use() {
        WhichPotMod.WHICH_POT.get().use(new net.minecraft.world.level.Level(false), player, net.minecraft.world.InteractionHand.OFF_HAND);
    }

    static ItemStack brew(Item item, int count, MobEffectInstance effect) {
        ItemStack stack = new ItemStack(item, count);
        stack.set(DataComponents.POTION_CONTENTS, new net.minecraft.world.item.alchemy.PotionContents(List.of(effect)));
        return stack;
    }

    static void put(ItemStack stack) {
        out.print("Put in: " + stack);
        player.containerMenu.getSlot(0).set(stack);
        out.println(", left: " + player.containerMenu.getSlot(0).getItem());
    }
}
