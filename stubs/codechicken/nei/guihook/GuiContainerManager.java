// Stand-in for NotEnoughItems' GuiContainerManager (another mod): holds the input handlers and hands
// them a key typed in a container screen.
package codechicken.nei.guihook;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;

public class GuiContainerManager {
    private static final List<IContainerInputHandler> inputHandlers = new ArrayList<>();

    public static void addInputHandler(IContainerInputHandler handler) {
        inputHandlers.add(handler);
    }

    /**
     * keyTyped on each handler, then lastKeyTyped on each, stopping at the first that returns true;
     * says whether one took the key.
     */
    public static boolean keyTyped(GuiContainer gui, char keyChar, int keyCode) {
        for (IContainerInputHandler handler : inputHandlers) {
            if (handler.keyTyped(gui, keyChar, keyCode)) {
                return true;
            }
        }
        for (IContainerInputHandler handler : inputHandlers) {
            if (handler.lastKeyTyped(gui, keyChar, keyCode)) {
                return true;
            }
        }
        return false;
    }
}
