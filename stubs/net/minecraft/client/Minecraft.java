// Stand-in for the game's client: names its window at start, sets screens and ticks.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static Minecraft instance;
    public final Font font = new Font();
    private final Window window = new Window();

    public Minecraft() {
        instance = this;
        window.setTitle("Minecraft");
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public Window getWindow() {
        return window;
    }

    /**
     * A null screen throws here, while the game's setScreen(null) closes the open screen or shows
     * the title screen.
     */
    public void setScreen(Screen screen) {
        System.out.println("screen " + screen.getClass().getName());
        screen.init();
    }

    public void tick() {
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
    }
}
