/*
 * Hooks keyboard and mouse input on container screens through NEI's container input handler
 * interface. Only lastKeyTyped acts: it checks live LWJGL key state and, while left Shift and left
 * Alt are held, opens the chat screen on A or consumes the key on D. Every other callback returns
 * false or does nothing, which leaves those events to other handlers. Booleans come from the int
 * table, where slot 4 is 1 (true) and slot 0 is 0 (false).
 */
package ru.quateria.blockandmoblimit;

import codechicken.nei.guihook.IContainerInputHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.inventory.GuiContainer;

import org.lwjgl.input.Keyboard;

public class NeiAddons implements IContainerInputHandler {
  private static int[] intConstants;
  
  @Override
  public boolean lastKeyTyped(final GuiContainer guiContainer, final char keyChar, final int keyCode) {
    final Minecraft minecraft = Minecraft.func_71410_x();
    // Shift + Alt + A opens the chat, Shift + Alt + D is swallowed
    if (Keyboard.isKeyDown(NeiAddons.intConstants[1]) && Keyboard.isKeyDown(NeiAddons.intConstants[2]) && Keyboard.isKeyDown(NeiAddons.intConstants[3])) {
      minecraft.func_147108_a(new GuiChat());
      // Returning true marks the key as handled, so the container does not process it as well.
      return NeiAddons.intConstants[4] != 0;
    }
    // Checked after the A combo, so holding A and D together opens chat.
    if (Keyboard.isKeyDown(NeiAddons.intConstants[1]) && Keyboard.isKeyDown(NeiAddons.intConstants[2]) && Keyboard.isKeyDown(NeiAddons.intConstants[5])) {
      return NeiAddons.intConstants[4] != 0;
    }
    // Returning false lets the key pass on unchanged.
    return NeiAddons.intConstants[0] != 0;
  }
  
  @Override
  public void onMouseUp(final GuiContainer guiContainer, final int mouseX, final int mouseY, final int button) {
  }
  
  @Override
  public boolean keyTyped(final GuiContainer guiContainer, final char keyChar, final int keyCode) {
    // Returning false leaves all typed keys to the container and other handlers.
    return NeiAddons.intConstants[0] != 0;
  }
  
  @Override
  public boolean mouseScrolled(final GuiContainer guiContainer, final int mouseX, final int mouseY, final int scrolled) {
    // Returning false leaves scrolling to the container and other handlers.
    return NeiAddons.intConstants[0] != 0;
  }
  
  @Override
  public void onMouseClicked(final GuiContainer guiContainer, final int mouseX, final int mouseY, final int button) {
  }
  
  @Override
  public void onMouseScrolled(final GuiContainer guiContainer, final int mouseX, final int mouseY, final int scrolled) {
  }
  
  @Override
  public void onKeyTyped(final GuiContainer guiContainer, final char keyChar, final int keyCode) {
  }
  
  @Override
  public void onMouseDragged(final GuiContainer guiContainer, final int mouseX, final int mouseY, final int button, final long heldTime) {
  }
  
  static {
    initIntConstants();
  }
  
  private static void initIntConstants() {
    NeiAddons.intConstants = new int[6];
    NeiAddons.intConstants[0] = 0;
    // LWJGL key codes: left shift, left alt, A
    NeiAddons.intConstants[1] = 42;
    NeiAddons.intConstants[2] = 56;
    NeiAddons.intConstants[3] = 30;
    NeiAddons.intConstants[4] = 1;
    // LWJGL key code: D
    NeiAddons.intConstants[5] = 32;
  }
  
  @Override
  public boolean mouseClicked(final GuiContainer guiContainer, final int mouseX, final int mouseY, final int button) {
    // Returning false leaves clicks to the container and other handlers.
    return NeiAddons.intConstants[0] != 0;
  }
}
