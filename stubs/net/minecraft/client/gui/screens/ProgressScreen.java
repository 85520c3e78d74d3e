// Stand-in for the game's ProgressScreen: its own progress content and no background.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public class ProgressScreen extends Screen {
    @Override
    public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        content(extractor, "Loading 50%");
    }
}
