// Stand-in for Minecraft's GuiContainer (the game): a screen over an inventory.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;

public class GuiContainer extends GuiScreen {
}
