// Stand-in for the game's start: sets, ticks and draws each screen in turn at the size given.
package net.minecraft.client.main;

import me.flashyreese.mods.reeses_sodium_options.client.gui.SodiumVideoOptionsScreen;
import net.caffeinemc.mods.sodium.client.gui.VideoSettingsScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.dialog.WaitingForResponseScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.options.*;
import net.minecraft.client.gui.screens.packs.PackSelectionScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;

public class Main {
    public static void main(String[] args) {
        int width = 854;
        int height = 480;
        // Only --width and --height are read, as whole numbers, with 854 by 480 as the default as
        // in the game; the game's Main parses many more options.
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--width")) width = Integer.parseInt(args[i + 1]);
            if (args[i].equals("--height")) height = Integer.parseInt(args[i + 1]);
        }
        Minecraft minecraft = new Minecraft();
        Screen[] screens = {new TitleScreen(), new SelectWorldScreen(), new OptionsScreen(), new OptionsSubScreen(),
                new JoinMultiplayerScreen(), new PackSelectionScreen(), new GenericWaitingScreen(),
                new WaitingForResponseScreen(), new SodiumVideoOptionsScreen(), new VideoSettingsScreen(),
                new PauseScreen(), new GenericMessageScreen(), new LevelLoadingScreen(), new ProgressScreen()};
        for (Screen screen : screens) {
            minecraft.setScreen(screen);
            minecraft.tick();
            int frames = screen instanceof LevelLoadingScreen || screen instanceof ProgressScreen ? 2 : 1;
            for (int frame = 0; frame < frames; frame++) {
                screen.extractRenderState(new GuiGraphicsExtractor(width, height), 0, 0, 0.0f);
            }
        }
    }
}
