/*
 * Customizes the title screen by removing the Realms notification panel and the friends button
 * after setup. It also draws the menu texture behind everything at the start of each render pass.
 */
package com.wellevel.menu.mixin;

import com.wellevel.menu.ChroniclesMenuMod;
import com.mojang.realmsclient.gui.screens.RealmsNotificationsScreen;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.FriendsButton;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.renderer.RenderPipelines;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TitleScreen.class)
public class TitleScreenMixin {

    @Shadow
    private RealmsNotificationsScreen realmsNotificationsScreen;

    @Shadow
    private FriendsButton friends;

    /**
     * Runs at the end of init so the vanilla code has already assigned the fields it changes; it
     * repeats on every init call.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void chronicles_menu$afterInit(CallbackInfo ci) {
        // Hide the Realms notifications and the friends button
        this.realmsNotificationsScreen = null;
        // Hiding and deactivating the button keeps it from drawing or taking clicks; the null
        // check covers an init that left it unset.
        if (this.friends != null) {
            this.friends.visible = false;
            this.friends.active = false;
        }
    }

    /**
     * The injection is not cancellable, so the vanilla title screen content is drawn afterwards,
     * over this background.
     */
    @Inject(method = "extractRenderState", at = @At("HEAD"))
    private void chronicles_menu$onExtractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY,
                                                      float partialTick, CallbackInfo ci) {
        int w = extractor.guiWidth();
        int h = extractor.guiHeight();
        if (w <= 0 || h <= 0) return;

        extractor.fill(0, 0, w, h, 0xFF000000);
        extractor.blit(RenderPipelines.GUI_TEXTURED, ChroniclesMenuMod.MENU_TEXTURE,
                0, 0, 0.0f, 0.0f, w, h, w, h);
    }
}
