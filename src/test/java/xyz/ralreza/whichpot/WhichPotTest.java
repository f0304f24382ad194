/*
 * JUnit tests of the pot's item logic. Each test takes the pot from the combat-tab entries that
 * ModLoader.load returns. A helper adds Speed effects and reports the stored effects as
 * amplifier:duration strings, which the tests compare with fixed values. One test runs the example
 * session and searches its printed output.
 */
package xyz.ralreza.whichpot;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class WhichPotTest {
    ItemStack pot;

    @BeforeEach
    void load() throws Exception {
        pot = net.neoforged.fml.ModLoader.load(WhichPotMod.class).get(0);
    }

    String add(int duration, int amplifier) {
        WhichPotItem.addEffect(pot, new MobEffectInstance(MobEffects.SPEED, duration, amplifier), false);
        return WhichPotItem.getStoredEffects(pot).stream().map(e -> e.getAmplifier() + ":" + e.getDuration()).toList().toString();
    }

    @Test
    void theExampleSessionRunsEveryJob() throws Exception {
        var out = new java.io.ByteArrayOutputStream();
        example.WhichPotExample.out = new java.io.PrintStream(out);
        example.WhichPotExample.main(null);
        for (String job : new String[] {"[1 whichpot:which_pot]", "WhichPotMenu", "left: 1 minecraft:glass_bottle", "tipped_arrow, left: 0", "redstone, left: 0",
                "Filled Which Pot", "speed 1 (3:45)", "#BBD355", "speed 0 2100 effect.minecraft.strength 1 1800 Empty!"}) {
            assertTrue(out.toString().contains(job), job);
        }
    }

    @Test
    void addEffectCombinesTheSameEffect() {
        add(100, 0);
        // With equal amplifiers the durations add, so 100 + 50 gives 150.
        assertEquals("[0:150]", add(50, 0));
        // A higher amplifier takes over, and the expected totals are 437 and then 637.
        assertEquals("[2:437]", add(400, 2));
        assertEquals("[2:637]", add(800, 0));
    }

    @Test
    void theConfigSettingsChangeTheRules() {
        Config.MAX_EFFECTS_CONFIG.set(1);
        Config.DURATION_MULT_CONFIG.set(0.5);
        WhichPotItem.addEffect(pot, new MobEffectInstance(MobEffects.STRENGTH, 100, 0), false);
        // With one effect allowed and a multiplier of 0.5, the test expects a single entry of 50
        // ticks.
        assertEquals("[0:50]", add(100, 0));
        Config.DEFAULT_DURATION_CONFIG.set(100);
        Config.DURATION_STEP_CONFIG.set(40);
        Config.MAX_DURATION_CONFIG.set(200);
        Config.MIN_DURATION_CONFIG.set(150);
        // The return values count the items used: three of the five redstone, then two of five
        // clay, then none of a further five clay.
        assertEquals(3, WhichPotItem.modifyDuration(pot, new ItemStack(Items.REDSTONE, 5), true));
        assertEquals(2, WhichPotItem.modifyDuration(pot, new ItemStack(Items.CLAY_BALL, 5), false));
        assertEquals(0, WhichPotItem.modifyDuration(pot, new ItemStack(Items.CLAY_BALL, 5), false));
    }

    @Test
    void clearEffectsEmptiesThePotAndUseOnTheClientDoesNothing() {
        add(100, 0);
        var player = new net.minecraft.server.level.ServerPlayer();
        player.getInventory().setItem(0, pot);
        WhichPotMod.WHICH_POT.get().use(new net.minecraft.world.level.Level(true), player, net.minecraft.world.InteractionHand.MAIN_HAND);
        // On a client-side level, use opens no menu.
        assertNull(player.containerMenu);
        WhichPotItem.clearEffects(pot);
        assertTrue(WhichPotItem.getStoredEffects(pot).isEmpty());
        // Clearing the pot also drops its dye colour.
        assertNull(pot.get(DataComponents.DYED_COLOR));
    }
}
