/*
 * Writes and reads PacketAddEntityHud as the name followed by the size, each public call passing
 * through a Generic method to a Concretic one that does the work. Both directions must keep the
 * same field order, or the reader would take the name's bytes for the int.
 */
package ru.quateria.blockandmoblimit.packet;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SerializerMark(packetClass = PacketAddEntityHud.class)
public class PacketAddEntityHudSerializer implements ISerializer<PacketAddEntityHud> {
    @Override
    public PacketAddEntityHud unserialize(ByteBuf byteBuf) {
        return unserialize_PacketAddEntityHud_Generic(byteBuf);
    }

    PacketAddEntityHud unserialize_PacketAddEntityHud_Generic(ByteBuf byteBuf) {
        return unserialize_PacketAddEntityHud_Concretic(byteBuf);
    }

    PacketAddEntityHud unserialize_PacketAddEntityHud_Concretic(ByteBuf byteBuf) {
        // Java evaluates constructor arguments left to right, so the string is read before the
        // int, matching the write order in serialize.
        PacketAddEntityHud v = new PacketAddEntityHud(unserialize_String_Generic(byteBuf), unserialize_Int_Generic(byteBuf));

        return v;
    }

    @Override
    public void serialize(PacketAddEntityHud packetAddEntityHud, ByteBuf byteBuf) {
        serialize_PacketAddEntityHud_Generic(packetAddEntityHud, byteBuf);
    }

    void serialize_PacketAddEntityHud_Generic(PacketAddEntityHud packetAddEntityHud, ByteBuf byteBuf) {
        serialize_PacketAddEntityHud_Concretic(packetAddEntityHud, byteBuf);
    }

    void serialize_PacketAddEntityHud_Concretic(PacketAddEntityHud packetAddEntityHud, ByteBuf byteBuf) {
        // These two calls fix the wire layout; unserialize must be changed to match if they are
        // reordered.
        serialize_String_Generic(packetAddEntityHud.getName(), byteBuf);
        serialize_Int_Generic(packetAddEntityHud.getSize(), byteBuf);
    }
}
