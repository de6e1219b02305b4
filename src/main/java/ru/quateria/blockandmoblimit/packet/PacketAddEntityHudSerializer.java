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
        PacketAddEntityHud v = new PacketAddEntityHud(unserialize_String_Generic(byteBuf), unserialize_Int_Generic(byteBuf));

        return v;
    }

    @Override
    public void serialize(PacketAddEntityHud packetSyncBlock, ByteBuf byteBuf) {
        serialize_PacketAddEntityHud_Generic(packetSyncBlock, byteBuf);
    }

    void serialize_PacketAddEntityHud_Generic(PacketAddEntityHud packetSyncBlock, ByteBuf byteBuf) {
        serialize_PacketAddEntityHud_Concretic(packetSyncBlock, byteBuf);
    }

    void serialize_PacketAddEntityHud_Concretic(PacketAddEntityHud packetSyncBlock, ByteBuf byteBuf) {
        serialize_String_Generic(packetSyncBlock.getName(), byteBuf);
        serialize_Int_Generic(packetSyncBlock.getSize(), byteBuf);
    }
}
