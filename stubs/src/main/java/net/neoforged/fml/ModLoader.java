// Stand-in: FML's part of loading.
package net.neoforged.fml;

import java.util.List;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;

public class ModLoader {
    public static List<ItemStack> load(Class<?> mod) throws Exception {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        IEventBus bus = BusBuilder.builder().build();
        mod.getConstructors()[0].newInstance(bus, new ModContainer(), Dist.CLIENT);
        var combat = bus.post(new net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT)).entries;
        bus.post(new net.neoforged.neoforge.client.event.RegisterMenuScreensEvent());
        return combat;
    }
}
