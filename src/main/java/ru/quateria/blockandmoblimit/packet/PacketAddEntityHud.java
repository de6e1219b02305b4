/*
 * Carries an entity name and a count from server to client and, on arrival, shows a warning toast
 * whose title and text are built from string pieces decoded at class load, with the name and count
 * spliced in. The static block fills the int table before the string table, because the decoding
 * helpers read that table for their loop start, the cipher mode and the key length. Equality and
 * hashing depend only on the name and the count.
 */
package ru.quateria.blockandmoblimit.packet;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;

import ru.quateria.Utils.toast.AdvancedToast;

@ElegantPacket
public final class PacketAddEntityHud implements ServerToClientPacket {
    /**
     * Count that ends the toast message; on the wire it follows the name.
     */
    private final int size;
    private final String name;

    @Override
    public void onReceive(Minecraft minecraft) {
        ChatComponentText title = new ChatComponentText(strings[0]);
        // The message joins piece 1, the name, piece 2 and the count; a piece whose decoding
        // failed is null, and string concatenation prints it as the word null.
        ChatComponentText message = new ChatComponentText(strings[1] + name + strings[2] + size);
        AdvancedToast.addOrUpdate(AdvancedToast.Icon.INFO, AdvancedToast.Type.WARNING, title, message);
    }

    public PacketAddEntityHud(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    @Override
    public String toString() {
        return strings[3] + getName() + strings[4] + getSize() + strings[5];
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null name and a size of 5 this gives 59*1+43 = 102, then 59*102+5 = 6023.
        result = 59 * result + (getName() == null ? 43 : getName().hashCode());
        result = 59 * result + getSize();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof PacketAddEntityHud))
            return false;
        PacketAddEntityHud other = (PacketAddEntityHud) o;
        // Null-safe name comparison: two null names match, while a null name and a non-null name
        // do not.
        if (getName() == null ? other.getName() != null : !getName().equals(other.getName()))
            return false;
        if (getSize() != other.getSize())
            return false;
        return true;
    }

    private static void initDecodedStrings() {
        // Six pieces: indices 0 to 2 feed onReceive and 3 to 5 feed toString; each entry is null
        // if its helper threw, since every helper catches all exceptions.
        strings = new String[6];
        strings[0] = decryptDes("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptBase64Xor("", "");
        strings[3] = decryptDes("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decryptWithHashedKey("", "");
    }

    // Text pieces decoded at class load, used by the toast and by toString
    private static String[] strings;
    private static int[] constants;

    private static void initIntConstants() {
        constants = new int[10];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 59;
        constants[4] = 43;
        constants[5] = 3;
        constants[6] = 4;
        constants[7] = 5;
        constants[8] = 6;
        constants[9] = 8;
    }

    static {
        // The constants must be set first: the helpers index the constants array, so swapping
        // these calls would throw a NullPointerException during class initialisation.
        initIntConstants();
        initDecodedStrings();
    }

    private static String decryptBase64Xor(String inputString, String secretKey) {
        // The input is Base64-decoded first, then each char is XORed with the key char at index
        // modulo key length; with a 3-char key the fifth char uses key[4 % 3] = key[1].
        inputString = new String(Base64.getDecoder().decode(inputString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] key = secretKey.toCharArray();
        int keyIndex = constants[0];
        char[] chars = inputString.toCharArray();
        int length = chars.length;
        int i = constants[0];
        while (i < length) {
            char c = chars[i];
            result.append((char)(c ^ key[keyIndex % key.length]));
            ++keyIndex;
            ++i;
        }
        return String.valueOf(result);
    }

    private static String decryptDes(String encryptedText, String secretKey) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("")
                            .digest(secretKey.getBytes(StandardCharsets.UTF_8)), constants[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // constants[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[2], secretKeySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            String decryptedText = new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
            return decryptedText;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptWithHashedKey(String encryptedText, String secretKey) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], secretKeySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            String decryptedText = new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
            return decryptedText;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
