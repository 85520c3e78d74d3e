// Stand-in for the game's title screen, with no background of its own.
package net.minecraft.client.gui.screens;

import com.mojang.realmsclient.gui.screens.RealmsNotificationsScreen;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.FriendsButton;

public class TitleScreen extends Screen {
    private RealmsNotificationsScreen realmsNotificationsScreen;
    private FriendsButton friends;

    @Override
    public void init() {
        realmsNotificationsScreen = new RealmsNotificationsScreen();
        friends = new FriendsButton();
    }

    /**
     * This stub draws no background at all, unlike the game's title screen, which draws its
     * rotating panorama.
     */
    @Override
    public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        content(extractor, "Singleplayer");
        if (friends.visible) content(extractor, "Friends");
        if (realmsNotificationsScreen != null) content(extractor, "Realms notifications");
    }
}
