// Stand-in for the game's screen: a frame draws the background, then the screen's own content.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public class Screen {
    public void init() {
    }

    public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        extractBackground(extractor, mouseX, mouseY, partialTick);
        content(extractor, getClass().getSimpleName());
    }

    /**
     * A flat grey fill takes the place of the game's textured menu background here.
     */
    public void extractBackground(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        extractor.fill(0, 0, extractor.guiWidth(), extractor.guiHeight(), 0xFF808080);
    }

    protected void content(GuiGraphicsExtractor extractor, String text) {
        extractor.centeredText(Minecraft.getInstance().font, () -> text, extractor.guiWidth() / 2, 20, -1);
    }
}
