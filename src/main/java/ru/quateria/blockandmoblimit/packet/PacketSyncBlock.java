/*
 * Carries the server's full list of limited item stacks to the client and, on arrival, replaces
 * the contents of ClientEvent.limitedBlocks with it. The static block fills the int table before
 * the string table, because the decoding helpers read it for the loop start, the cipher mode and
 * the key length. Equality and hashing depend only on the list.
 */
package ru.quateria.blockandmoblimit.packet;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

import ru.quateria.blockandmoblimit.event.ClientEvent;

@ElegantPacket
public final class PacketSyncBlock implements ServerToClientPacket {

    private final ArrayList<PacketSyncBlockData> data;

    @Override
    public void onReceive(Minecraft minecraft) {
        // Clear followed by addAll makes the client list an exact copy of the received one, so
        // entries dropped on the server also vanish on the client, and duplicates in data are
        // kept.
        ClientEvent.limitedBlocks.clear();
        ClientEvent.limitedBlocks.addAll(data);
    }

    public PacketSyncBlock(ArrayList<PacketSyncBlockData> data) {
        // Keeps the caller's list itself, so later changes to that list show through getData and
        // in what onReceive copies.
        this.data = data;
    }

    public ArrayList<PacketSyncBlockData> getData() {
        return data;
    }

    @Override
    public String toString() {
        return strings[0] + getData() + strings[1];
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null list gives 59*1+43 = 102; otherwise ArrayList.hashCode is used, which for
        // PacketSyncBlockData elements rests on identity hashes, since that class overrides
        // neither hashCode nor equals.
        result = 59 * result + (getData() == null ? 43 : getData().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PacketSyncBlock)) {
            return false;
        }

        PacketSyncBlock other = (PacketSyncBlock) o;
        // The double negation is true when both lists are null or are equal element by element;
        // elements use Object.equals, so two entries match only if they are the same instance.
        return !(getData() == null ? other.getData() != null : !getData().equals(other.getData()));
    }

    /**
     * One list entry: an item stack plus a boolean flag, both readable and settable.
     */
    public static class PacketSyncBlockData {
        ItemStack stack;
        boolean all;

        public PacketSyncBlockData(ItemStack stack, boolean all) {
            this.stack = stack;
            this.all = all;
        }

        /**
         * Leaves stack null and all false, the Java defaults, until the setters fill them.
         */
        public PacketSyncBlockData() {

        }

        public ItemStack getStack() {
            return stack;
        }

        public void setStack(ItemStack stack) {
            this.stack = stack;
        }

        public void setAll(boolean all) {
            this.all = all;
        }

        public boolean isAll() {
            return all;
        }
    }

    private static void initDecodedStrings() {
        // Two pieces used by toString around the list; an entry is null if its decoding threw.
        strings = new String[2];
        strings[0] = decryptBase64Xor("", "");
        strings[1] = decryptDes("", "");
    }

    // Text pieces decoded at class load, used by toString
    private static String[] strings;
    private static int[] constants;

    private static void initIntConstants() {
        constants = new int[6];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 59;
        constants[3] = 43;
        constants[4] = 2;
        constants[5] = 8;
    }

    static {
        // The constants must be set first, since both helpers index the constants array.
        initIntConstants();
        initDecodedStrings();
    }

    private static String decryptBase64Xor(String inputString, String secretKey) {
        inputString = new String(Base64.getDecoder().decode(inputString.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = secretKey.toCharArray();
        int keyIndex = constants[1];
        char[] inputChars = inputString.toCharArray();
        int length = inputChars.length;
        int i = constants[1];
        while (i < length) {
            char inputChar = inputChars[i];
            // Each Base64-decoded char is XORed with the key char at index modulo key length, so
            // the key repeats over longer input.
            result.append((char)(inputChar ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++i;
        }
        return String.valueOf(result);
    }

    private static String decryptDes(String encryptedText, String secretKey) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("")
                            .digest(secretKey.getBytes(StandardCharsets.UTF_8)), constants[5]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // constants[4] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[4], secretKeySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            String decryptedText = new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
            return decryptedText;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
