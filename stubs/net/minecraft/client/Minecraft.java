// Stand-in for Minecraft's client (the game, which can't be had here): the one client and the
// screen it shows.
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** The open screen, or null when none is. */
    public GuiScreen field_71462_r;

    /** The one client. */
    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /** Shows a screen. */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
    }
}
