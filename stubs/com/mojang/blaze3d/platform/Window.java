// Stand-in for the game's window: prints its title each time it is set.
package com.mojang.blaze3d.platform;

public class Window {
    public void setTitle(String title) {
        System.out.println("window title: " + title);
    }
}
