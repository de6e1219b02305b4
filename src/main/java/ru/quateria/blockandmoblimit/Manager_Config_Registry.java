/*
 * Reads one integer option from the Forge configuration file during pre-initialization and exposes
 * it as the static field time. A static initializer first fills an int table of indices, bounds
 * and sizes, then builds a three-entry string table with three decode helpers. register passes
 * string entries 0, 1 and 2 to Configuration.getInt as the property name, category and comment.
 * Both tables are ready before register runs, since class initialization finishes before any
 * static method executes.
 */
package ru.quateria.blockandmoblimit;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraftforge.common.config.Configuration;

public class Manager_Config_Registry {
  /**
   * Holds the value read by register and stays 0 until register has run.
   */
  public static int time;
  private static int[] intConstants;
  /**
   * Created and loaded in register, so it is null before then.
   */
  public static Configuration config;
  private static String[] stringConstants;
  
  private static void initIntConstants() {
    Manager_Config_Registry.intConstants = new int[8];
    Manager_Config_Registry.intConstants[0] = 0;
    Manager_Config_Registry.intConstants[1] = 1;
    // default, minimum and maximum of the config value
    Manager_Config_Registry.intConstants[2] = 60;
    Manager_Config_Registry.intConstants[3] = -1;
    Manager_Config_Registry.intConstants[4] = 100000000;
    // Slot 5 serves both as string index 2 and as the cipher mode 2 (Cipher.DECRYPT_MODE), and
    // slot 6 is the string table length.
    Manager_Config_Registry.intConstants[5] = 2;
    Manager_Config_Registry.intConstants[6] = 3;
    // key length in bytes
    Manager_Config_Registry.intConstants[7] = 8;
  }
  
  private static String decryptDes(final String input, final String key) {
    try {
      // The digest is cut or zero-padded to intConstants[7] (8) bytes to form the DES key.
      final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), Manager_Config_Registry.intConstants[7]), "DES");
      final Cipher instance = Cipher.getInstance("DES");
      instance.init(Manager_Config_Registry.intConstants[5], secretKeySpec);
      return new String(instance.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
    }
    catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }
  
  private static void initStringConstants() {
    Manager_Config_Registry.stringConstants = new String[Manager_Config_Registry.intConstants[6]];
    // Entry 0 comes from decryptWithFullDigest, entry 1 from decryptXor and entry 2 from
    // decryptDes; a helper that fails leaves null in its slot.
    Manager_Config_Registry.stringConstants[Manager_Config_Registry.intConstants[0]] = decryptWithFullDigest("", "");
    Manager_Config_Registry.stringConstants[Manager_Config_Registry.intConstants[1]] = decryptXor("", "");
    Manager_Config_Registry.stringConstants[Manager_Config_Registry.intConstants[5]] = decryptDes("", "");
  }
  
  /**
   * Base64-decodes the input, then XORs each char with the key char at the same position modulo
   * the key length, repeating the key over longer input.
   */
  private static String decryptXor(String input, final String key) {
    input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    final StringBuilder sb = new StringBuilder();
    final char[] keyChars = key.toCharArray();
    int keyIndex = Manager_Config_Registry.intConstants[0];
    final char[] inputChars;
    final int length = (inputChars = input.toCharArray()).length;
    for (int i = Manager_Config_Registry.intConstants[0]; i < length; ++i) {
      final char c = inputChars[i];
      sb.append((char)(c ^ keyChars[keyIndex++ % keyChars.length]));
    }
    return String.valueOf(sb);
  }
  
  public static void register(final FMLPreInitializationEvent fmlPreInitializationEvent) {
    // Uses the file that Forge suggests for this mod inside the config folder.
    config = new Configuration(fmlPreInitializationEvent.getSuggestedConfigurationFile());
    config.load();
    // Passes default 60 with the bounds -1 and 100000000; Forge creates the property with the
    // default if the file lacks it.
    Manager_Config_Registry.time = config.getInt(Manager_Config_Registry.stringConstants[Manager_Config_Registry.intConstants[0]], Manager_Config_Registry.stringConstants[Manager_Config_Registry.intConstants[1]], Manager_Config_Registry.intConstants[2], Manager_Config_Registry.intConstants[3], Manager_Config_Registry.intConstants[4], Manager_Config_Registry.stringConstants[Manager_Config_Registry.intConstants[5]]);
    // Saving writes the file back, so a newly created property and its comment appear on disk.
    config.save();
  }
  
  static {
    initIntConstants();
    initStringConstants();
  }
  
  /**
   * Unlike decryptDes, it uses the whole digest as the key without cutting it to eight bytes; on
   * any exception it prints the trace and returns null.
   */
  private static String decryptWithFullDigest(final String input, final String key) {
    try {
      final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
      final Cipher instance = Cipher.getInstance("");
      instance.init(Manager_Config_Registry.intConstants[5], secretKeySpec);
      return new String(instance.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
    }
    catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }
}
