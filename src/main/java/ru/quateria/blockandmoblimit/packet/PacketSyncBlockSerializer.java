/*
 * Encodes a PacketSyncBlock into a Netty ByteBuf and rebuilds it from one, and its annotation ties
 * it to that packet class for the elegant networking library. Each public method goes through a
 * Generic method that forwards to a Concretic one. The packet's list is written as an int count
 * followed by its entries, and each entry as its ItemStack and then its Boolean flag. Reading
 * mirrors writing step for step, so both sides must keep the same order.
 */
package ru.quateria.blockandmoblimit.packet;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

@SerializerMark(packetClass = PacketSyncBlock.class)
public class PacketSyncBlockSerializer implements ISerializer<PacketSyncBlock> {

    @Override
    public void serialize(PacketSyncBlock object, ByteBuf buf) {
        serialize_PacketSyncBlock_Generic(object, buf);
    }

    @Override
    public PacketSyncBlock unserialize(ByteBuf buf) {
        return unserialize_PacketSyncBlock_Generic(buf);
    }

    void serialize_PacketSyncBlockData_Generic(ru.quateria.blockandmoblimit.packet.PacketSyncBlock.PacketSyncBlockData object, ByteBuf buf) {
        serialize_PacketSyncBlockData_Concretic(object, buf);
    }

    ru.quateria.blockandmoblimit.packet.PacketSyncBlock.PacketSyncBlockData unserialize_PacketSyncBlockData_Generic(ByteBuf buf) {
        return unserialize_PacketSyncBlockData_Concretic(buf);
    }

    void serialize_PacketSyncBlock_Generic(ru.quateria.blockandmoblimit.packet.PacketSyncBlock object, ByteBuf buf) {
        serialize_PacketSyncBlock_Concretic(object, buf);
    }

    ru.quateria.blockandmoblimit.packet.PacketSyncBlock unserialize_PacketSyncBlock_Generic(ByteBuf buf) {
        return unserialize_PacketSyncBlock_Concretic(buf);
    }

    void serialize_ArrayList_of_PacketSyncBlockData_Generic(ArrayList<ru.quateria.blockandmoblimit.packet.PacketSyncBlock.PacketSyncBlockData> object, ByteBuf buf) {
        int size = object.size();
        // The count comes first so the reader knows how many entries to decode; a three-entry list
        // costs these 4 bytes plus three encoded entries.
        buf.writeInt(size);
        for (ru.quateria.blockandmoblimit.packet.PacketSyncBlock.PacketSyncBlockData item : object) {
            serialize_PacketSyncBlockData_Generic(item, buf);
        }

    }

    ArrayList<ru.quateria.blockandmoblimit.packet.PacketSyncBlock.PacketSyncBlockData> unserialize_ArrayList_of_PacketSyncBlockData_Generic(ByteBuf buf) {
        // A zero or negative count skips the loop and yields an empty list, and a buffer with
        // fewer than four readable bytes makes readInt throw.
        int size = buf.readInt();
        ArrayList<ru.quateria.blockandmoblimit.packet.PacketSyncBlock.PacketSyncBlockData> result = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ru.quateria.blockandmoblimit.packet.PacketSyncBlock.PacketSyncBlockData item = unserialize_PacketSyncBlockData_Generic(buf);
            result.add(item);
        }

        return result;
    }

    void serialize_PacketSyncBlock_Concretic(ru.quateria.blockandmoblimit.packet.PacketSyncBlock object, ByteBuf buf) {
        serialize_ArrayList_of_PacketSyncBlockData_Generic(object.getData(), buf);
    }

    ru.quateria.blockandmoblimit.packet.PacketSyncBlock unserialize_PacketSyncBlock_Concretic(ByteBuf buf) {
        // The packet is built from the decoded list through its constructor, the counterpart of
        // getData on the write side.
        ru.quateria.blockandmoblimit.packet.PacketSyncBlock packet = new ru.quateria.blockandmoblimit.packet.PacketSyncBlock(unserialize_ArrayList_of_PacketSyncBlockData_Generic(buf));
        return packet;
    }

    void serialize_PacketSyncBlockData_Concretic(ru.quateria.blockandmoblimit.packet.PacketSyncBlock.PacketSyncBlockData object, ByteBuf buf) {
        // Stack comes before flag because unserialize_PacketSyncBlockData_Concretic reads them in
        // that order, and swapping either side would misalign every later byte.
        serialize_ItemStack_Generic(object.stack, buf);
        serialize_Boolean_Generic(object.all, buf);
    }

    ru.quateria.blockandmoblimit.packet.PacketSyncBlock.PacketSyncBlockData unserialize_PacketSyncBlockData_Concretic(ByteBuf buf) {
        // Fields are filled after construction, so PacketSyncBlockData needs a no-argument
        // constructor and assignable stack and all fields.
        ru.quateria.blockandmoblimit.packet.PacketSyncBlock.PacketSyncBlockData data = new ru.quateria.blockandmoblimit.packet.PacketSyncBlock.PacketSyncBlockData();
        data.stack = unserialize_ItemStack_Generic(buf);
        data.all = unserialize_Boolean_Generic(buf);
        return data;
    }

}
