/*
 * Converts PacketAddBlockHud to and from a ByteBuf for the class named in @SerializerMark. Each
 * public method forwards to a Generic helper, which forwards to a Concretic one, where the
 * packet's single stack field is written or read through the ItemStack helpers.
 */
package ru.quateria.blockandmoblimit.packet;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SerializerMark(packetClass = PacketAddBlockHud.class)
public class PacketAddBlockHudSerializer implements ISerializer<PacketAddBlockHud> {

    @Override
    public PacketAddBlockHud unserialize(ByteBuf byteBuf) {
        return unserialize_PacketAddBlockHud_Generic(byteBuf);
    }

    @Override
    public void serialize(PacketAddBlockHud packetAddBlockHud, ByteBuf byteBuf) {
        serialize_PacketAddBlockHud_Generic(packetAddBlockHud, byteBuf);
    }

    PacketAddBlockHud unserialize_PacketAddBlockHud_Generic(ByteBuf byteBuf) {
        return unserialize_PacketAddBlockHud_Concretic(byteBuf);
    }

    void serialize_PacketAddBlockHud_Generic(PacketAddBlockHud packetAddBlockHud, ByteBuf byteBuf) {
        serialize_PacketAddBlockHud_Concretic(packetAddBlockHud, byteBuf);
    }

    /**
     * Only the stack is written, so reading must take exactly one ItemStack in the same order.
     */
    void serialize_PacketAddBlockHud_Concretic(PacketAddBlockHud packetAddBlockHud, ByteBuf byteBuf) {
        serialize_ItemStack_Generic(packetAddBlockHud.getStack(), byteBuf);
    }

    PacketAddBlockHud unserialize_PacketAddBlockHud_Concretic(ByteBuf byteBuf) {
        // The packet is rebuilt through its all-arguments constructor from the one stack read.
        PacketAddBlockHud packetAddBlockHud = new PacketAddBlockHud(unserialize_ItemStack_Generic(byteBuf));
        return packetAddBlockHud;
    }
}
