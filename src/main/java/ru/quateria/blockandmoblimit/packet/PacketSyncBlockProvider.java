/*
 * Registers PacketSyncBlock with the networking library under a mod id that is decrypted once at
 * class load with Blowfish, keyed by a message digest of a key string. The constants table must be
 * filled first, because the cipher mode and the size of the string array are read from it.
 */
package ru.quateria.blockandmoblimit.packet;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@PacketProviderMark
public class PacketSyncBlockProvider implements IPacketProvider {
    @Override
    public Class<? extends IByteBufSerializable> getPacketClass() {
        return PacketSyncBlock.class;
    }

    @Override
    public String modid() {
        return strings[0];
    }

    // Mod id decoded at class load
    private static String[] strings;
    private static int[] constants;

    private static void initIntConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
    }

    static {
        initIntConstants();
        initDecodedStrings();
    }

    private static String decryptBlowfish(String encryptedText, String secretKey) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)),
                    "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            // constants[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[2], secretKeySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            String decryptedText = new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
            return decryptedText;
        } catch (Exception e) {
            // Any failure is printed and yields null, which modid would then return for every
            // call.
            e.printStackTrace();
            return null;
        }
    }

    private static void initDecodedStrings() {
        // constants[1] is 1, so only slot 0 exists.
        strings = new String[constants[1]];
        strings[0] = decryptBlowfish("", "");
    }
}
