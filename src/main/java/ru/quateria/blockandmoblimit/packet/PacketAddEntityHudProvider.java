/*
 * Registers PacketAddEntityHud with the networking library under a mod id that is decoded once at
 * class load by Base64 and a cycling XOR. The static block fills the constants before the strings,
 * because the decoder's loop start and the size of the string array come from that table.
 */
package ru.quateria.blockandmoblimit.packet;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

@PacketProviderMark
public class PacketAddEntityHudProvider implements IPacketProvider {
    @Override
    public Class<? extends IByteBufSerializable> getPacketClass() {
        return PacketAddEntityHud.class;
    }

    @Override
    public String modid() {
        // Returns the same string decoded at class load; nothing is recomputed per call.
        return strings[0];
    }

    // Mod id decoded at class load
    private static String[] strings;
    private static int[] constants;

    private static void initIntConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 1;
    }

    static {
        initIntConstants();
        initDecodedStrings();
    }

    private static String decryptBase64Xor(String inputString, String secretKey) {
        inputString = new String(Base64.getDecoder().decode(inputString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] key = secretKey.toCharArray();
        int keyIndex = constants[0];
        char[] chars = inputString.toCharArray();
        int length = chars.length;
        int i = constants[0];
        while (i < length) {
            char c = chars[i];
            // The key index wraps modulo the key length, so a key shorter than the input is reused
            // from its start.
            result.append((char)(c ^ key[keyIndex % key.length]));
            ++keyIndex;
            ++i;
        }
        return String.valueOf(result);
    }

    private static void initDecodedStrings() {
        // constants[1] is 1, so the array has only slot 0.
        strings = new String[constants[1]];
        strings[0] = decryptBase64Xor("", "");
    }
}
