// Stand-in for the game's GUI renderer: prints a line a draw call, and whether a texture exists.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public record GuiGraphicsExtractor(int guiWidth, int guiHeight) {
    public void fill(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d to %d,%d color %08X%n", x1, y1, x2, y2, color);
    }

    /**
     * This stub ignores the pipeline, u, v and texture size, which the game uses to draw that
     * region of the texture.
     */
    public void blit(RenderPipelines pipeline, Identifier texture, int x, int y, float u, float v,
                     int width, int height, int textureWidth, int textureHeight) {
        String file = "assets/" + texture.toString().replace(':', '/');
        System.out.printf("blit %s at %d,%d size %dx%d %s%n", texture, x, y, width, height,
                getClass().getClassLoader().getResource(file) != null ? "found" : "missing");
    }

    public void centeredText(Font font, Component text, int x, int y, int color) {
        System.out.printf("text \"%s\" at %d,%d color %08X%n", text.getString(), x, y, color);
    }
}
