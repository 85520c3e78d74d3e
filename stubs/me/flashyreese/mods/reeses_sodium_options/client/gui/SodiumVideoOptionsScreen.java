// Stand-in for a Sodium video settings screen, matched by class name.
package me.flashyreese.mods.reeses_sodium_options.client.gui;

import net.minecraft.client.gui.screens.Screen;

public class SodiumVideoOptionsScreen extends Screen {
}
