/*
 * Entry point that connects the pot to the game. It defers registration of the item and its menu
 * type, registers the common config and adds the pot to the combat creative tab. On the client it
 * also attaches the screen to the menu type. The menu type's factory decodes the stack that
 * WhichPotItem.use encodes when it opens the menu, so the encoding and decoding must stay in step.
 */
package xyz.ralreza.whichpot;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import xyz.ralreza.whichpot.screen.WhichPotMenu;
import xyz.ralreza.whichpot.screen.WhichPotScreen;

@Mod(WhichPotMod.MODID)
public class WhichPotMod {
    public static final String MODID = "whichpot";
    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    private static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, MODID);

    /**
     * The stack size is also limited to one inside WhichPotItem's constructor.
     */
    public static final DeferredItem<Item> WHICH_POT = ITEMS.registerItem("which_pot", props -> new WhichPotItem(props.stacksTo(1)));

    /**
     * This factory reads the stack that serverPlayer.openMenu in WhichPotItem.use wrote into
     * extraData, using the same stream codec.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<WhichPotMenu>> WHICH_POT_MENU =
        MENUS.register("which_pot_menu",
            () -> IMenuTypeExtension.create(
                (windowId, inv, extraData) -> new WhichPotMenu(windowId, inv, ItemStack.STREAM_CODEC.decode(extraData))
            )
        );

    public WhichPotMod(IEventBus modEventBus, ModContainer modContainer, Dist dist) {
        // Registers Config.SPEC as a COMMON config, which is where the item's getters read their
        // values from.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        ITEMS.register(modEventBus);
        MENUS.register(modEventBus);
        // The screen listener is added only when running on the client distribution.
        if (dist == Dist.CLIENT) modEventBus.addListener(this::registerMenuScreens);
        modEventBus.addListener(this::addCreative);
    }
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.accept(WHICH_POT);
        }
    }

    private void registerMenuScreens(RegisterMenuScreensEvent event) {
        event.register(WHICH_POT_MENU.get(), WhichPotScreen::new);
    }
}
