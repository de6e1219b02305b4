/*
 * Serves as the Forge mod entry point. Its static initializer fills a private int table of indices
 * and sizes, then a string table built by the two decode helpers, and VERSION, MODNAME and MODID
 * are read from that string table by index. The constructor records which side it runs on. The
 * three lifecycle handlers forward each phase to the sided proxy, and preInit also hands its event
 * through Invoke.server to an empty handler. The int table must be filled before the string table,
 * because the string helpers index it.
 */
package ru.quateria.blockandmoblimit;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import ru.ralnerix.cutter.invoke.Invoke;
import ru.quateria.blockandmoblimit.common.CommonProxy;

@Mod(modid = "blockandmoblimit", name = "blockandmoblimit", version = "1.1.1")
public class Main {
  /**
   * Slots 0 to 2 double as string-table indices, slot 2 is also the cipher mode, slot 3 is the
   * string table length and slot 4 is the key size.
   */
  private static int[] intConstants;
  private static String[] stringConstants;
  public static final String VERSION;
  public static final String MODNAME;
  /**
   * Forge fills this with the client or server proxy class for the running side before any
   * lifecycle handler is called.
   */
  @SidedProxy(clientSide="ru.quateria.blockandmoblimit.client.ClientProxy", serverSide="ru.quateria.blockandmoblimit.common.CommonProxy")
  public static CommonProxy proxy;
  /**
   * Both instance fields name the same mod id, so Forge injects the same mod object into each.
   */
  @Mod.Instance("blockandmoblimit")
  public static Main blockandmoblimit;
  @Mod.Instance("blockandmoblimit")
  public static Main Instance;
  public static final String MODID;
  /**
   * Set once in the constructor from the FML side; the isClient branches in the handlers are
   * empty.
   */
  private boolean isClient;
  private boolean isServer;
  private static void lambdaServerStarting4() {
  }
  private void lambdaServerStarting3() {
  }
  private static void lambdaServerStarting2() {
  }
  private void lambdaServerStarting1() {
  }
  private void lambdaPreInit(final FMLPreInitializationEvent event) {
  }
  static {
    // initIntConstants must run first, because initStringConstants sizes its array from
    // intConstants[3] and both decode helpers read intConstants[0], [2] and [4].
    initIntConstants();
    initStringConstants();
    // Slots 0, 1 and 2 hold 0, 1 and 2, so VERSION, MODNAME and MODID take string entries 0, 1 and
    // 2 in that order.
    VERSION = Main.stringConstants[Main.intConstants[0]];
    MODNAME = Main.stringConstants[Main.intConstants[1]];
    MODID = Main.stringConstants[Main.intConstants[2]];
  }
  
  public Main() {
    this.isClient = FMLCommonHandler.instance().getSide().isClient();
    this.isServer = FMLCommonHandler.instance().getSide().isServer();
  }
  
  @Mod.EventHandler
  public void preInit(final FMLPreInitializationEvent fmlPreInitializationEvent) {
    Main.proxy.preInit(fmlPreInitializationEvent);
    // Invoke.server just runs the task at once, so lambdaPreInit runs on either side straight
    // after the proxy's preInit.
    Invoke.server(() -> lambdaPreInit(fmlPreInitializationEvent));
    if (this.isClient) {
    }
  }
  
  private static void initIntConstants() {
    Main.intConstants = new int[5];
    Main.intConstants[0] = 0;
    Main.intConstants[1] = 1;
    Main.intConstants[2] = 2;
    Main.intConstants[3] = 3;
    // key length in bytes
    Main.intConstants[4] = 8;
  }
  
  @Mod.EventHandler
  public void postInit(final FMLPostInitializationEvent fmlPostInitializationEvent) {
    if (this.isClient) {
    }
    Main.proxy.postInit();
  }
  
  @Mod.EventHandler
  public void Init(final FMLInitializationEvent fmlInitializationEvent) {
    Main.proxy.Init();
    if (this.isClient) {
    }
  }
  
  private static void initStringConstants() {
    // intConstants[3] is 3, giving one slot for each of the three names read in the static block.
    Main.stringConstants = new String[Main.intConstants[3]];
    Main.stringConstants[Main.intConstants[0]] = decryptXor("", "");
    Main.stringConstants[Main.intConstants[1]] = decryptDes("", "");
    Main.stringConstants[Main.intConstants[2]] = decryptDes("", "");
  }
  
  /**
   * Base64-decodes the input as UTF-8, then XORs each char with the key char at the same position
   * modulo the key length; for example, a key of length 3 uses key chars 0, 1, 2, 0, 1 for a
   * five-char input.
   */
  private static String decryptXor(String input, final String key) {
    input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    final StringBuilder sb = new StringBuilder();
    final char[] keyChars = key.toCharArray();
    int keyIndex = Main.intConstants[0];
    final char[] inputChars;
    final int length = (inputChars = input.toCharArray()).length;
    for (int i = Main.intConstants[0]; i < length; ++i) {
      final char c = inputChars[i];
      sb.append((char)(c ^ keyChars[keyIndex++ % keyChars.length]));
    }
    return String.valueOf(sb);
  }
  
  private static String decryptDes(final String input, final String key) {
    try {
      // The UTF-8 key bytes are hashed, and the digest is cut or zero-padded to intConstants[4]
      // (8) bytes to form the DES key.
      final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), Main.intConstants[4]), "DES");
      final Cipher instance = Cipher.getInstance("DES");
      // intConstants[2] is 2, the value of Cipher.DECRYPT_MODE.
      instance.init(Main.intConstants[2], secretKeySpec);
      return new String(instance.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
    }
    catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }
}
