// Stand-in for ElegantNetworking's ISerializer (a library no registry here serves): writes a packet
// into a ByteBuf and reads it back, with the writers and readers of the field types the mod's packets
// hold. An item stack is its item id, size and damage; a string is its UTF-8 length and bytes.
package hohserg.elegant.networking.impl;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface ISerializer<T> {
    void serialize(T value, ByteBuf buf);

    T unserialize(ByteBuf buf);

    default void serialize_ItemStack_Generic(ItemStack stack, ByteBuf buf) {
        buf.writeInt(Item.func_150891_b(stack.func_77973_b()));
        buf.writeInt(stack.field_77994_a);
        buf.writeInt(stack.func_77960_j());
    }

    default ItemStack unserialize_ItemStack_Generic(ByteBuf buf) {
        Item item = Item.func_150899_d(buf.readInt());
        int size = buf.readInt();
        return new ItemStack(item, size, buf.readInt());
    }

    default void serialize_Boolean_Generic(boolean value, ByteBuf buf) {
        buf.writeBoolean(value);
    }

    default boolean unserialize_Boolean_Generic(ByteBuf buf) {
        return buf.readBoolean();
    }

    default void serialize_String_Generic(String value, ByteBuf buf) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
    }

    default String unserialize_String_Generic(ByteBuf buf) {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    default void serialize_Int_Generic(int value, ByteBuf buf) {
        buf.writeInt(value);
    }

    default int unserialize_Int_Generic(ByteBuf buf) {
        return buf.readInt();
    }
}
