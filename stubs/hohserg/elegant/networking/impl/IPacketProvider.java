// Stand-in for ElegantNetworking's IPacketProvider (a library no registry here serves): names a
// packet class to register and the mod it belongs to.
package hohserg.elegant.networking.impl;

import hohserg.elegant.networking.api.IByteBufSerializable;

public interface IPacketProvider {
    Class<? extends IByteBufSerializable> getPacketClass();

    String modid();
}
