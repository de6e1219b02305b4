/*
 * Checks the mod's packet serializers by writing each packet into a Netty buffer and reading it
 * back, and checks that Invoke returns the task's result. Items are registered when the class
 * loads, so stacks can be written by id and resolved again on reading.
 */
package ru.quateria.blockandmoblimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import hohserg.elegant.networking.impl.ISerializer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import ru.quateria.blockandmoblimit.packet.PacketAddBlockHud;
import ru.quateria.blockandmoblimit.packet.PacketAddBlockHudSerializer;
import ru.quateria.blockandmoblimit.packet.PacketAddEntityHud;
import ru.quateria.blockandmoblimit.packet.PacketAddEntityHudSerializer;
import ru.quateria.blockandmoblimit.packet.PacketSyncBlock;
import ru.quateria.blockandmoblimit.packet.PacketSyncBlockSerializer;
import ru.ralnerix.cutter.invoke.Invoke;

public class PacketSerializerTest {
    /**
     * Item.register replaces any earlier item with the same id, and reading resolves ids through
     * the registry. So assertSame holds only if nothing re-registers id 1 or 35 while these tests
     * run.
     */
    private static final Item STONE = Item.register(1, "Stone");
    private static final Item WOOL = Item.register(35, "Wool");

    /**
     * Leftover bytes fail the test, since they mean the serializer reads less than it writes.
     */
    private static <T> T roundTrip(ISerializer<T> serializer, T packet) {
        ByteBuf buf = Unpooled.buffer();
        serializer.serialize(packet, buf);
        T read = serializer.unserialize(buf);
        assertEquals("bytes left unread", 0, buf.readableBytes());
        return read;
    }

    /**
     * The item is compared by identity, as the registry returns one Item instance per id.
     */
    private static void assertStack(Item item, int size, int damage, ItemStack stack) {
        assertSame(item, stack.func_77973_b());
        assertEquals(size, stack.field_77994_a);
        assertEquals(damage, stack.func_77960_j());
    }

    @Test
    public void syncBlockRoundTripsEachEntryInOrder() {
        PacketSyncBlock read = roundTrip(new PacketSyncBlockSerializer(), new PacketSyncBlock(new ArrayList<>(Arrays.asList(
                new PacketSyncBlock.PacketSyncBlockData(new ItemStack(STONE, 64, 0), false),
                new PacketSyncBlock.PacketSyncBlockData(new ItemStack(WOOL, 16, 14), true)))));
        assertEquals(2, read.getData().size());
        assertStack(STONE, 64, 0, read.getData().get(0).getStack());
        assertEquals(false, read.getData().get(0).isAll());
        assertStack(WOOL, 16, 14, read.getData().get(1).getStack());
        assertEquals(true, read.getData().get(1).isAll());
    }

    @Test
    public void emptySyncBlockRoundTrips() {
        // An empty list must read back with no entries and no leftover bytes.
        assertEquals(0, roundTrip(new PacketSyncBlockSerializer(), new PacketSyncBlock(new ArrayList<>())).getData().size());
    }

    @Test
    public void hudPacketsRoundTrip() {
        assertStack(WOOL, 16, 14, roundTrip(new PacketAddBlockHudSerializer(), new PacketAddBlockHud(new ItemStack(WOOL, 16, 14))).getStack());
        // Compared with equals, so PacketAddEntityHud must compare its name and count by value.
        assertEquals(new PacketAddEntityHud("Zombie", 10), roundTrip(new PacketAddEntityHudSerializer(), new PacketAddEntityHud("Zombie", 10)));
    }

    @Test
    public void invokeHandsBackTheTaskValue() {
        // Each call must return its lambda's result, here a String and a boxed Integer.
        assertEquals("server", Invoke.serverValue(() -> "server"));
        assertEquals(Integer.valueOf(7), Invoke.clientValue(() -> 7));
    }
}
