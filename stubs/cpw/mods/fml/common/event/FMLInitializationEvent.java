// Stand-in for Forge Mod Loader's initialization event (the host).
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
