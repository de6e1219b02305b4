// Stand-in for Forge Mod Loader's FMLCommonHandler (the host): tells the side the game runs on,
// which whoever loads the mod sets.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private Side side = Side.CLIENT;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public Side getSide() {
        return side;
    }

    public void setSide(Side side) {
        this.side = side;
    }
}
