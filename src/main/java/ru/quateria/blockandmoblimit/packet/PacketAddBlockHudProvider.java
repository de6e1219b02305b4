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


    private static String xorDecode(String string, String string2) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] toCharArray = string2.toCharArray();
        int length = intTable[0];
        char[] toCharArray2 = string.toCharArray();
        int length2 = toCharArray2.length;
        int i = intTable[0];
        while (i < length2) {
            final char c = toCharArray2[i];
            sb.append((char)(c ^ toCharArray[length % toCharArray.length]));
            ++length;
            ++i;
        }
        return sb.toString();
    }

    private static void initIntTable() {
        intTable = new int[2];
        intTable[0] = (0 ^ (0xEC ^ 0xB5) & ~(0xD9 ^ 0xA0));
        intTable[1] = " ".length();
    }

    private static void initStringTable() {
        stringTable = new String[intTable[1]];
        stringTable[0] = xorDecode("", "");
    }
}
