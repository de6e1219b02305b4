/*
 * Feeds command lines to Start.handle and checks what the player would see: tooltips after a sync,
 * toast text after HUD packets, and which key chords an input handler takes. State persists
 * between tests in one run, so a test that checks limits syncs them itself first.
 */
package ru.quateria.blockandmoblimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.relauncher.Side;

import example.Start;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** The client's jobs, through the mod as the start loads it (one load, so each handler is registered once). */
public class ClientJobsTest {
    @BeforeClass
    public static void load() throws Exception {
        Start.registerItems();
        Start.load(Files.createTempDirectory("config").toFile(), Side.CLIENT);
    }

    /**
     * Each piece must occur after the end of the previous one; e.g. Wool, 35, 14 match "Wool
     * 35:14" but not "35 Wool 14".
     */
    private static void assertInOrder(String text, String... pieces) {
        int at = 0;
        for (String piece : pieces) {
            at = text.indexOf(piece, at);
            assertTrue(piece + " missing from " + text, at >= 0);
            at += piece.length();
        }
    }

    private static String lastToast(String line) {
        List<String> shown = Start.handle(line);
        return shown.get(shown.size() - 1);
    }

    @Test
    public void tooltipsFollowTheLastSync() {
        Start.handle("sync 1:0=64 35:*=16");
        List<String> anyDamage = Start.handle("hover 35:14");
        assertEquals(2, anyDamage.size());
        assertTrue(anyDamage.get(1).endsWith("16"));
        assertTrue(Start.handle("hover 1:0").get(1).endsWith("64"));
        // Only 1:0 was synced, without :*, so damage 3 shows just the name.
        assertEquals(Arrays.asList("Stone"), Start.handle("hover 1:3"));
        assertEquals(Arrays.asList("Dirt"), Start.handle("hover 3:0"));

        Start.handle("sync 3:0=5");
        // A sync replaces the earlier limits: syncing only Dirt removes Wool's.
        assertEquals(Arrays.asList("Wool"), Start.handle("hover 35:14"));
        assertTrue(Start.handle("hover 3:0").get(1).endsWith("5"));
    }

    @Test
    public void toastsCarryTheLimit() {
        assertInOrder(lastToast("block 35:14=16"), "Wool", "35", "14", "16");
        String noDamage = lastToast("block 1:0=64");
        assertInOrder(noDamage, "Stone", "1", "64");
        // With damage 0 the toast leaves the damage out entirely.
        assertFalse(noDamage, noDamage.contains("0"));
        assertInOrder(lastToast("entity Zombie 10"), "Zombie", "10");
    }

    @Test
    public void neiTakesShiftAltAAndShiftAltD() {
        // The first chord opens a chat screen, the second keeps the container, and a lone 30 is
        // refused.
        assertEquals(Arrays.asList("taken: true", "screen: GuiChat"), Start.handle("keys 42 56 30"));
        assertEquals(Arrays.asList("taken: true", "screen: GuiContainer"), Start.handle("keys 42 56 32"));
        assertEquals(Arrays.asList("taken: false", "screen: GuiContainer"), Start.handle("keys 30"));
    }
}
