// Stand-in for the game's friends button on the title screen.
package net.minecraft.client.gui.components;

public class FriendsButton {
    public boolean visible = true;
    public boolean active = true;
}
