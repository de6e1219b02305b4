// Stand-in for ElegantNetworking's IByteBufSerializable (a library no registry here serves): what
// a serializer writes into a ByteBuf.
package hohserg.elegant.networking.api;

public interface IByteBufSerializable {
}
