/*
 * A client screen for the pot menu that draws each frame in three layers: the background texture
 * from renderBg, the contents the base screen draws, then the tooltip under the mouse.
 */
package xyz.ralreza.whichpot.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class WhichPotScreen extends AbstractContainerScreen<WhichPotMenu> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("whichpot", "textures/gui/which_pot.png");

    public WhichPotScreen(WhichPotMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        // Drawn after super.render so the tooltip lies on top of everything else.
        renderTooltip(graphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Copies an area of imageWidth by imageHeight from the texture's top-left corner, taking
        // the file to be 256 by 256.
        graphics.blit(RenderType::guiTextured, TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight, 256, 256);
    }
}
