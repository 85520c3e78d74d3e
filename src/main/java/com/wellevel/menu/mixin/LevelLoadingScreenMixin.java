/*
 * Draws the slideshow background and a random tip bar at the start of each level-loading screen
 * render pass, before the screen's own content. The injection is not cancellable, so the vanilla
 * render runs afterwards on top of this drawing.
 */
package com.wellevel.menu.mixin;

import com.wellevel.menu.ChroniclesMenuMod;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.LevelLoadingScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Custom loading background and tips for LevelLoadingScreen.
 */
@Mixin(LevelLoadingScreen.class)
public class LevelLoadingScreenMixin {

    @Unique
    private static final Random chronicles_menu$RANDOM = new Random();

    /**
     * -1 means no tip has been chosen yet; the value is kept per screen instance, so one tip stays
     * for that screen's life.
     */
    @Unique
    private int chronicles_menu$tipIndex = -1;

    @Inject(method = "extractRenderState", at = @At("HEAD"))
    private void chronicles_menu$onExtractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY,
                                                      float partialTick, CallbackInfo ci) {
        try {
            int w = extractor.guiWidth();
            int h = extractor.guiHeight();
            if (w <= 0 || h <= 0) return;

            Identifier texture = ChroniclesMenuMod.getCurrentSlideshowTexture();

            extractor.fill(0, 0, w, h, 0xFF000000);
            extractor.blit(RenderPipelines.GUI_TEXTURED, texture,
                    0, 0, 0.0f, 0.0f, w, h, w, h);

            if (chronicles_menu$tipIndex == -1) {
                // nextInt(15) yields 0 to 14, giving keys such as chronicles-menu.tip.7 that the
                // language files must define.
                chronicles_menu$tipIndex = chronicles_menu$RANDOM.nextInt(ChroniclesMenuMod.TOTAL_TIPS);
            }

            int barHeight = 40;
            // The bar sits 10 pixels above the bottom: for h = 240 it spans 190 to 230, and the
            // tip text is centred at y = 202.
            int barY = h - barHeight - 10;
            extractor.fill(0, barY, w, barY + barHeight, 0xAA000000);

            Component tip = Component.translatable("chronicles-menu.tip." + chronicles_menu$tipIndex);
            extractor.centeredText(Minecraft.getInstance().font, tip, w / 2, barY + 12, 0xFFFFFFFF);
        } catch (Exception e) {
            ChroniclesMenuMod.LOGGER.error("Failed to render level loading screen", e);
        }
    }
}
