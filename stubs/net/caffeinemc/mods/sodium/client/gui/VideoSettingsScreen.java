// Stand-in for a Sodium video settings screen, matched by class name.
package net.caffeinemc.mods.sodium.client.gui;

import net.minecraft.client.gui.screens.Screen;

public class VideoSettingsScreen extends Screen {
}
