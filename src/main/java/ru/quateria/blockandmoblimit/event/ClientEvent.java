/*
 * Adds a limit line to item tooltips on the client: Tooltip scans limitedBlocks in list order and
 * appends a prefix from stringTable plus the entry stack's field_77994_a for the first matching
 * entry. The prefixes are filled once by the static block through decryptDigestKey, after intTable
 * is built.
 */
package ru.quateria.blockandmoblimit.event;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import ru.quateria.blockandmoblimit.packet.PacketSyncBlock;

public class ClientEvent {
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void Tooltip(ItemTooltipEvent event) {
        // Each branch returns after adding its line, so only the first matching entry is shown and
        // later entries for the same item are ignored.
        for (PacketSyncBlock.PacketSyncBlockData data : limitedBlocks) {
            if (data.isAll()) {
                // Entries flagged isAll match on func_77973_b alone and ignore func_77960_j.
                if (event.itemStack.func_77973_b() == data.getStack().func_77973_b()) {
                    event.toolTip.add(stringTable[0] + data.getStack().field_77994_a);
                    return;
                }
            } else if (event.itemStack.func_77969_a(data.getStack()) && event.itemStack.func_77960_j() == data.getStack().func_77960_j()) {
                event.toolTip.add(stringTable[1] + data.getStack().field_77994_a);
                return;
            }
        }
    }
    private static String[] stringTable;
    private static int[] intTable;

    static {
        // intTable must come first, because initStringTable sizes its array from intTable[2] (2)
        // and decryptDigestKey takes its cipher mode from it.
        initIntTable();
        initStringTable();
    }

    private static void initStringTable() {
        stringTable = new String[intTable[2]];
        stringTable[0] = decryptDigestKey("", "");
        stringTable[1] = decryptDigestKey("", "");
    }

    private static void initIntTable() {
        intTable = new int[3];
        intTable[0] = 0;
        intTable[1] = " ".length();
        intTable[2] = "  ".length();
    }

    /**
     * Hashes key with MessageDigest, uses that digest as the key bytes, Base64-decodes input and
     * decrypts it in mode 2, which is Cipher.DECRYPT_MODE; any exception prints the trace and
     * yields null.
     */
    private static String decryptDigestKey(String input, String key) {
        String string;
        try {
            byte[] digest = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(digest, "");
            Cipher instance = Cipher.getInstance("");
            instance.init(intTable[2], keySpec);
            byte[] decode = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            byte[] doFinal = instance.doFinal(decode);
            string = new String(doFinal, StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            string = null;
        }
        return string;
    }

    public static ArrayList<PacketSyncBlock.PacketSyncBlockData> limitedBlocks = new ArrayList<>();
}
