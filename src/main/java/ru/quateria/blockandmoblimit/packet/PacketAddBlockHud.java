/*
 * Carries one ItemStack from server to client and, on receipt, shows it as a warning toast whose
 * text mixes the stack's name, numeric id, func_77960_j value and field_77994_a with fixed
 * fragments from stringTable. The fragments are built once in the static block by xorDecode,
 * decryptDigestKey and decryptDes, after intTable. equals, hashCode and toString depend only on
 * stack, and the serializer writes only that field.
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

import lombok.AllArgsConstructor;
import lombok.Getter;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

import ru.quateria.Utils.toast.AdvancedToast;

@ElegantPacket
@AllArgsConstructor
@Getter
public final class PacketAddBlockHud implements ServerToClientPacket {
    /**
     * The only state, both sent over the network and compared in equals and hashCode.
     */
    private final ItemStack stack;

    @Override
    public void onReceive(Minecraft mc) {
        // The name is func_82833_r, a separator from stringTable[0], then the numeric id from
        // Item.func_150891_b.
        String name = stack.func_82833_r() + stringTable[0] + Item.func_150891_b(stack.func_77973_b());
        // A nonzero func_77960_j is wrapped between stringTable[1] and stringTable[2]; zero gets
        // the fixed suffix stringTable[3] instead.
        if (stack.func_77960_j() != 0)
            name = name + stringTable[1] + stack.func_77960_j() + stringTable[2];
        else name = name + stringTable[3];
        ChatComponentText title = new ChatComponentText(stringTable[4]);
        ChatComponentText message = new ChatComponentText(stringTable[5] + name + stringTable[6] + stack.field_77994_a);
        // Shown with an INFO icon and WARNING type; the message ends with field_77994_a of the
        // received stack.
        AdvancedToast.addOrUpdate(AdvancedToast.Icon.INFO, AdvancedToast.Type.WARNING, title, message);
    }
    private static int[] intTable;
    private static String[] stringTable;

    static {
        // Order matters: the decoders and initStringTable read intTable for the start index, the
        // array size 9 and the cipher mode.
        initIntTable();
        initStringTable();
    }


    /**
     * Base64-decodes input to UTF-8 text, then XORs each char with the key char at keyIndex modulo
     * the key length, so the key repeats; with a 3-char key, the fourth input char reuses the
     * first key char.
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

    /**
     * Uses the whole digest of key as the cipher key and decrypts in mode 2 (Cipher.DECRYPT_MODE);
     * on any exception it prints the trace and returns null, leaving that table entry null.
     */
    private static String decryptDigestKey(String input, String key) {
        String string;
        try {
            final byte[] digest = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            final SecretKeySpec keySpec = new SecretKeySpec(digest, "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(intTable[2], keySpec);
            final byte[] decode = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            final byte[] doFinal = instance.doFinal(decode);
            string = new String(doFinal, StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            string = null;
        }
        return string;
    }

    private static String decryptDes(String input, String key) {
        String string;
        try {
            // DES takes an 8-byte key, so the digest is cut to intTable[10], which is 8.
            final byte[] digest = Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intTable[10]);
            final SecretKeySpec keySpec = new SecretKeySpec(digest, "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(intTable[2], keySpec);
            final byte[] decode = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            final byte[] doFinal = instance.doFinal(decode);
            string = new String(doFinal, StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            string = null;
        }
        return string;
    }

    private static void initIntTable() {
        intTable = new int[12];
        intTable[0] = 0;
        intTable[1] = " ".length();
        intTable[2] = "  ".length();
        intTable[3] = "   ".length();
        intTable[4] = 4;
        intTable[5] = 5;
        intTable[6] = 6;
        intTable[7] = 59;
        intTable[8] = 43;
        intTable[9] = 7;
        intTable[10] = 8;
        intTable[11] = 9;
    }

    private static void initStringTable() {
        // Nine slots from intTable[11]; indices 0 to 8 are all filled, and toString uses the last
        // two.
        stringTable = new String[intTable[11]];
        stringTable[0] = decryptDes("", "");
        stringTable[1] = xorDecode("", "");
        stringTable[2] = decryptDes("", "");
        stringTable[3] = decryptDigestKey("", "");
        stringTable[4] = xorDecode("", "");
        stringTable[5] = decryptDes("", "");
        stringTable[6] = decryptDigestKey("", "");
        stringTable[7] = decryptDes("", "");
        stringTable[8] = decryptDigestKey("", "");
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            // intTable[1] is 1 and intTable[0] is 0, so these comparisons yield true and false.
            return intTable[1] != 0;
        }
        if (!(o instanceof PacketAddBlockHud)) {
            return intTable[0] != 0;
        }
        final PacketAddBlockHud packetAddBlockHud = (PacketAddBlockHud)o;
        final Object stack = this.getStack();
        final Object stack2 = packetAddBlockHud.getStack();
        // Two null stacks count as equal; otherwise stack.equals(stack2) decides.
        if (stack == null) {
            if (stack2 != null) {
                return intTable[0] != 0;
            }
        }
        else if (!stack.equals(stack2)) {
            return intTable[0] != 0;
        }
        return intTable[1] != 0;
    }

    @Override
    public int hashCode() {
        final int prime = intTable[7];
        int result = intTable[1];
        final Object stack = this.getStack();
        // With prime 59 and seed 1, a null stack hashes to 1 * 59 + 43 = 102.
        result = result * prime + (stack == null ? intTable[8] : stack.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Wraps the stack's own toString between stringTable[7] and stringTable[8].
        return stringTable[7] + this.getStack() + stringTable[8];
    }
}
