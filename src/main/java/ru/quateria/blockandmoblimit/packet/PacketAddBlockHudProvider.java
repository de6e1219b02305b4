/*
 * Registers PacketAddBlockHud with the networking library: getPacketClass names the packet type
 * and modid returns a string decoded once in the static block. intTable is built before
 * stringTable because the table size and the decoder's start index both come from it.
 */
package ru.quateria.blockandmoblimit.packet;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

@PacketProviderMark
public class PacketAddBlockHudProvider implements IPacketProvider {
    @Override
    public Class<? extends IByteBufSerializable> getPacketClass() {
        return PacketAddBlockHud.class;
    }

    @Override
    public String modid() {
        return stringTable[0];
    }
    private static int[] intTable;
    private static String[] stringTable;

    static {
        initIntTable();
        initStringTable();
    }


    /**
     * Base64-decodes input, then XORs each char with the key repeated cyclically from index 0.
     */
    private static String xorDecode(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[0];
        char[] inputChars = input.toCharArray();
        int length = inputChars.length;
        int i = intTable[0];
        while (i < length) {
            final char c = inputChars[i];
            sb.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++i;
        }
        return sb.toString();
    }

    private static void initIntTable() {
        intTable = new int[2];
        // Evaluates to 0: 0xEC ^ 0xB5 is 0x59, 0xD9 ^ 0xA0 is 0x79, and 0x59 & ~0x79 is 0, since &
        // binds tighter than ^.
        intTable[0] = (0 ^ (0xEC ^ 0xB5) & ~(0xD9 ^ 0xA0));
        intTable[1] = " ".length();
    }

    private static void initStringTable() {
        stringTable = new String[intTable[1]];
        stringTable[0] = xorDecode("", "");
    }
}
