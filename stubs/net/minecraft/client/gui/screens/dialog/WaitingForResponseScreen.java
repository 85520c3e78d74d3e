// Stand-in for the game's screen.
package net.minecraft.client.gui.screens.dialog;

import net.minecraft.client.gui.screens.Screen;

public class WaitingForResponseScreen extends Screen {
}
