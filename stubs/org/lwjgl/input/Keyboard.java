// Stand-in for LWJGL 2's Keyboard (the keyboard device, read through the game's window): key states
// that whoever drives the client sets.
package org.lwjgl.input;

public class Keyboard {
    private static final boolean[] down = new boolean[256];

    public static boolean isKeyDown(int key) {
        return down[key];
    }

    public static void setKeyDown(int key, boolean isDown) {
        down[key] = isDown;
    }
}
