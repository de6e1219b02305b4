/*
 * Loads the mod through Start.load into a JUnit temporary folder and checks what loading sets up:
 * the side's proxy, the instance fields and the configured time. The client test loads twice and
 * edits the written config between loads. This shows that the second load reads the file instead
 * of falling back to the default of 60.
 */
package ru.quateria.blockandmoblimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.relauncher.Side;

import example.Start;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ru.quateria.blockandmoblimit.client.ClientProxy;
import ru.quateria.blockandmoblimit.common.CommonProxy;

public class LoadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void clientLoadWritesTheConfigAndReadsItBackOnTheNextLoad() throws Exception {
        Main mod = Start.load(folder.getRoot(), Side.CLIENT);
        assertTrue(Main.proxy instanceof ClientProxy);
        assertSame(mod, Main.blockandmoblimit);
        assertSame(mod, Main.Instance);
        assertEquals(60, Manager_Config_Registry.time);
        File config = new File(folder.getRoot(), "blockandmoblimit.cfg");
        String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("=60"));

        // replace changes every "=60" in the file, so this relies on only the time entry having
        // that value.
        Files.write(config.toPath(), text.replace("=60", "=25").getBytes(StandardCharsets.UTF_8));
        Start.load(folder.getRoot(), Side.CLIENT);
        assertEquals(25, Manager_Config_Registry.time);
    }

    @Test
    public void serverLoadTakesThePlainCommonProxy() throws Exception {
        Start.load(folder.getRoot(), Side.SERVER);
        assertSame(CommonProxy.class, Main.proxy.getClass());
    }
}
