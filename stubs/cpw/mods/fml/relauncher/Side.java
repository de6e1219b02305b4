// Stand-in for Forge Mod Loader's Side (the host): the physical side the game runs on.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }

    public boolean isServer() {
        return this == SERVER;
    }
}
