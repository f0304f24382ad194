package xyz.ralreza.whichpot;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(WhichPotMod.MODID)
public class WhichPotMod {
    public static final String MODID = "whichpot";
    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    private static final DeferredRegister<net.minecraft.world.inventory.MenuType<?>> MENUS = DeferredRegister.create(net.minecraft.core.registries.Registries.MENU, MODID);

    public static final DeferredItem<net.minecraft.world.item.Item> WHICH_POT = ITEMS.registerItem("which_pot", props -> new WhichPotItem(props.stacksTo(1)));

    public static final net.neoforged.neoforge.registries.DeferredHolder<net.minecraft.world.inventory.MenuType<?>, net.minecraft.world.inventory.MenuType<xyz.ralreza.whichpot.screen.WhichPotMenu>> WHICH_POT_MENU =
        MENUS.register("which_pot_menu",
            () -> net.neoforged.neoforge.common.extensions.IMenuTypeExtension.create(
                (windowId, inv, extraData) -> new xyz.ralreza.whichpot.screen.WhichPotMenu(windowId, inv, net.minecraft.world.item.ItemStack.STREAM_CODEC.decode(extraData))
            )
        );

    public WhichPotMod(IEventBus modEventBus, ModContainer modContainer, Dist dist) {
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        ITEMS.register(modEventBus);
        MENUS.register(modEventBus);
        if (dist == Dist.CLIENT) modEventBus.addListener(this::registerMenuScreens);
        modEventBus.addListener(this::addCreative);
    }
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.accept(WHICH_POT);
        }
    }

    private void registerMenuScreens(net.neoforged.neoforge.client.event.RegisterMenuScreensEvent event) {
        event.register(WHICH_POT_MENU.get(), xyz.ralreza.whichpot.screen.WhichPotScreen::new);
    }
}
