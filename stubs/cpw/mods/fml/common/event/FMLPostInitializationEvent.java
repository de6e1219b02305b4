// Stand-in for Forge Mod Loader's postInitialization event (the host).
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
