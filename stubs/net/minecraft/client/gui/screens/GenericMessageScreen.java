// Stand-in for the game's generic message screen, with a vanilla background of its own.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public class GenericMessageScreen extends Screen {
    @Override
    public void extractBackground(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        extractor.fill(0, 0, extractor.guiWidth(), extractor.guiHeight(), 0xFF404040);
    }
}
