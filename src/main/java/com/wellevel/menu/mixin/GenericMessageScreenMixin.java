/*
 * Replaces the generic message screen's background with the current slideshow image, stretched
 * over the whole GUI area on a black fill.
 */
package com.wellevel.menu.mixin;

import com.wellevel.menu.ChroniclesMenuMod;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.GenericMessageScreen;
import net.minecraft.client.renderer.RenderPipelines;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GenericMessageScreen.class)
public class GenericMessageScreenMixin {

    @Inject(method = "extractBackground", at = @At("HEAD"), cancellable = true)
    private void chronicles_menu$onExtractBackground(GuiGraphicsExtractor extractor, int mouseX, int mouseY,
                                                     float partialTick, CallbackInfo ci) {
        int w = extractor.guiWidth();
        int h = extractor.guiHeight();
        // A zero-sized area returns before cancelling, so the normal background is drawn instead.
        if (w <= 0 || h <= 0) return;

        extractor.fill(0, 0, w, h, 0xFF000000);
        extractor.blit(RenderPipelines.GUI_TEXTURED, ChroniclesMenuMod.getCurrentSlideshowTexture(),
                0, 0, 0.0f, 0.0f, w, h, w, h);
        // Cancelling skips the vanilla background so it does not paint over the image.
        ci.cancel();
    }
}
