/*
 * preInit schedules two empty lambdas through Invoke.server, then passes the pre-initialization
 * event to Manager_Config_Registry.register; Init and postInit do nothing.
 */
package ru.quateria.blockandmoblimit.common;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import ru.ralnerix.cutter.invoke.Invoke;
import ru.quateria.blockandmoblimit.Manager_Config_Registry;

public class CommonProxy {
    public void preInit(FMLPreInitializationEvent event) {
        Invoke.server(() -> {});
        Invoke.server(() -> {});
        Manager_Config_Registry.register(event);
    }

    public void Init() {
    }

    public void postInit() {
    }
}
