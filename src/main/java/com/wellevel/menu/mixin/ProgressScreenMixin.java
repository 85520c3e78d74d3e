/*
 * Paints the slideshow background plus one randomly chosen tip on a translucent bar each time a
 * progress screen starts building its render state. Nothing is cancelled, so the screen's normal
 * rendering follows and draws over it.
 */
package com.wellevel.menu.mixin;

import com.wellevel.menu.ChroniclesMenuMod;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.ProgressScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Custom loading background and tips for ProgressScreen.
 */
@Mixin(ProgressScreen.class)
public class ProgressScreenMixin {

    @Unique
    private static final Random chronicles_menu$RANDOM = new Random();

    /**
     * Starts at -1 as the unchosen marker; each new progress screen instance picks its own tip
     * once.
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
                // The bound is TOTAL_TIPS, so the index runs from 0 to 14 and maps to the
                // translation key chronicles-menu.tip plus that index.
                chronicles_menu$tipIndex = chronicles_menu$RANDOM.nextInt(ChroniclesMenuMod.TOTAL_TIPS);
            }

            int barHeight = 40;
            int barY = h - barHeight - 10;
            // Alpha 0xAA leaves the slideshow partly visible behind the 40-pixel bar, whose top is
            // at h - 50, which is 310 on a 360-high screen.
            extractor.fill(0, barY, w, barY + barHeight, 0xAA000000);

            Component tip = Component.translatable("chronicles-menu.tip." + chronicles_menu$tipIndex);
            extractor.centeredText(Minecraft.getInstance().font, tip, w / 2, barY + 12, 0xFFFFFFFF);
        } catch (Exception e) {
            ChroniclesMenuMod.LOGGER.error("Failed to render progress screen", e);
        }
    }
}
