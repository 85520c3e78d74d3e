/*
 * Registers a client tick hook that sets the game window title on the first client tick. It also
 * holds the menu texture, slideshow textures, tip count and timing that the screen mixins read.
 * Slideshow images are picked from the wall clock, so screens drawing at the same moment show the
 * same image.
 */
package com.wellevel.menu;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChroniclesMenuMod implements ClientModInitializer {
    public static final String MOD_ID = "chronicles-menu";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static final int TOTAL_TIPS = 15;

    public static final Identifier MENU_TEXTURE = Identifier.fromNamespaceAndPath(
            MOD_ID, "textures/gui/menu.png"
    );

    public static final Identifier[] SLIDESHOW = new Identifier[]{
            Identifier.fromNamespaceAndPath(MOD_ID, "textures/gui/slideshow_0.png"),
            Identifier.fromNamespaceAndPath(MOD_ID, "textures/gui/slideshow_1.png"),
            Identifier.fromNamespaceAndPath(MOD_ID, "textures/gui/slideshow_2.png")
    };

    // 3 second per image, 9 seconds total cycle
    public static final long SLIDESHOW_INTERVAL_MS = 3000L;

    /**
     * Stays true after the first tick, so later ticks skip the title call while the listener stays
     * registered.
     */
    private boolean windowTitleSet = false;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            if (!windowTitleSet) {
                client.getWindow().setTitle("Chronicles of the Lost Lands");
                windowTitleSet = true;
            }
        });

        LOGGER.info("Chronicles Menu initialized");
    }

    public static Identifier getCurrentSlideshowTexture() {
        long now = System.currentTimeMillis();
        // The image index is whole intervals wrapped by the image count: at 7,500 ms, 7500 / 3000
        // = 2 and 2 % 3 = 2 picks the third image, and at 9,000 ms the count wraps back to 0.
        int index = (int) ((now / SLIDESHOW_INTERVAL_MS) % SLIDESHOW.length);
        return SLIDESHOW[index];
    }
}
