// Stand-in for the game's screen.
package net.minecraft.client.gui.screens.packs;

import net.minecraft.client.gui.screens.Screen;

public class PackSelectionScreen extends Screen {
}
