// Stand-in for NotEnoughItems' IContainerInputHandler (another mod, which can't be had here): takes
// the keys and mouse of a container screen.
package codechicken.nei.guihook;

import net.minecraft.client.gui.inventory.GuiContainer;

public interface IContainerInputHandler {
    boolean keyTyped(GuiContainer gui, char keyChar, int keyCode);

    void onKeyTyped(GuiContainer gui, char keyChar, int keyCode);

    boolean lastKeyTyped(GuiContainer gui, char keyChar, int keyCode);

    boolean mouseClicked(GuiContainer gui, int mouseX, int mouseY, int button);

    void onMouseClicked(GuiContainer gui, int mouseX, int mouseY, int button);

    void onMouseUp(GuiContainer gui, int mouseX, int mouseY, int button);

    boolean mouseScrolled(GuiContainer gui, int mouseX, int mouseY, int scrolled);

    void onMouseScrolled(GuiContainer gui, int mouseX, int mouseY, int scrolled);

    void onMouseDragged(GuiContainer gui, int mouseX, int mouseY, int button, long heldTime);
}
