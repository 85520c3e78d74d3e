/*
 * Hooks the base screen background method, so it runs for every screen that reaches it, and swaps
 * the background only for a chosen set of screen types. Matching screens get a black fill plus a
 * full-area image, and then the vanilla background is cancelled; all other screens fall through
 * unchanged. The waiting screen shows the changing slideshow, while menus and settings show the
 * fixed menu texture.
 */
package com.wellevel.menu.mixin;

import com.wellevel.menu.ChroniclesMenuMod;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.GenericWaitingScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.dialog.WaitingForResponseScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.client.gui.screens.packs.PackSelectionScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.client.renderer.RenderPipelines;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Screen.class)
public class ScreenBackgroundMixin {

    @Inject(method = "extractBackground", at = @At("HEAD"), cancellable = true)
    private void chronicles_menu$onExtractBackground(GuiGraphicsExtractor extractor, int mouseX, int mouseY,
                                                     float partialTick, CallbackInfo ci) {
        Screen self = (Screen) (Object) this;
        // The two extra screens are compared by exact fully qualified name, so their classes need
        // not be referenced at compile time; subclasses of them do not match.
        String className = self.getClass().getName();

        // The instanceof checks also match subclasses of the listed types.
        boolean override = self instanceof SelectWorldScreen
                || self instanceof OptionsScreen
                || self instanceof OptionsSubScreen
                || self instanceof JoinMultiplayerScreen
                || self instanceof GenericWaitingScreen
                || self instanceof PackSelectionScreen
                || self instanceof WaitingForResponseScreen
                // Sodium video settings screens, matched by class name
                || className.equals("me.flashyreese.mods.reeses_sodium_options.client.gui.SodiumVideoOptionsScreen")
                || className.equals("net.caffeinemc.mods.sodium.client.gui.VideoSettingsScreen");

        if (!override) return;

        int w = extractor.guiWidth();
        int h = extractor.guiHeight();
        // An empty GUI area returns without cancelling, leaving the normal background.
        if (w <= 0 || h <= 0) return;

        extractor.fill(0, 0, w, h, 0xFF000000);
        if (self instanceof GenericWaitingScreen) {
            extractor.blit(RenderPipelines.GUI_TEXTURED, ChroniclesMenuMod.getCurrentSlideshowTexture(),
                    0, 0, 0.0f, 0.0f, w, h, w, h);
        } else {
            extractor.blit(RenderPipelines.GUI_TEXTURED, ChroniclesMenuMod.MENU_TEXTURE,
                    0, 0, 0.0f, 0.0f, w, h, w, h);
        }
        ci.cancel();
    }
}
