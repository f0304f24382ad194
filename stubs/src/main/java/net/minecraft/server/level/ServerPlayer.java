// Stand-in: openMenu also opens the client's side.
package net.minecraft.server.level;

import net.minecraft.client.gui.screens.MenuScreens.ScreenConstructor;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public Object clientScreen;

    public java.util.OptionalInt openMenu(MenuProvider provider, java.util.function.Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        containerMenu = provider.createMenu(1, getInventory(), this);
        var buffer = new RegistryFriendlyByteBuf();
        extraDataWriter.accept(buffer);
        var type = containerMenu.getType();
        clientScreen = ((ScreenConstructor) RegisterMenuScreensEvent.SCREENS.get(type)).create(type.create(1, getInventory(), buffer), getInventory(), provider.getDisplayName());
        // The id is always 1, while Minecraft's openMenu closes any open menu and counts ids up.
        return java.util.OptionalInt.of(1);
    }
}
