// Stand-in for the game's render pipelines.
package net.minecraft.client.renderer;

public final class RenderPipelines {
    public static final RenderPipelines GUI_TEXTURED = new RenderPipelines();
}
