// Stand-in for the game's Realms notifications on the title screen.
package com.mojang.realmsclient.gui.screens;

public class RealmsNotificationsScreen {
}
