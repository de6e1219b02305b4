// Stand-in for Minecraft's ChatComponentText (the game): a piece of text shown to the player.
package net.minecraft.util;

public class ChatComponentText {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    /** The text. */
    public String func_150265_g() {
        return text;
    }
}
