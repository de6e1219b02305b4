/*
 * Client proxy whose Init runs the common setup first, then registers a ClientEvent on the Forge
 * event bus and a NeiAddons input handler with GuiContainerManager.
 */
package ru.quateria.blockandmoblimit.client;

import codechicken.nei.guihook.GuiContainerManager;

import net.minecraftforge.common.MinecraftForge;

import ru.quateria.blockandmoblimit.NeiAddons;
import ru.quateria.blockandmoblimit.common.CommonProxy;
import ru.quateria.blockandmoblimit.event.ClientEvent;

public class ClientProxy extends CommonProxy {
    @Override
    public void Init() {
        super.Init();
        MinecraftForge.EVENT_BUS.register(new ClientEvent());
        GuiContainerManager.addInputHandler(new NeiAddons());
    }
}
