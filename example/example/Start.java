// The start (not part of the mod): loads the mod as Forge Mod Loader does, registers a few items as
// the game does, then reads a line a thing that the server or the player does and prints what the
// player would see. See README.md for the commands.
package example;

import codechicken.nei.guihook.GuiContainerManager;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import hohserg.elegant.networking.impl.Network;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import org.lwjgl.input.Keyboard;

import ru.quateria.Utils.toast.AdvancedToast;
import ru.quateria.blockandmoblimit.Main;
import ru.quateria.blockandmoblimit.Manager_Config_Registry;
import ru.quateria.blockandmoblimit.packet.PacketAddBlockHud;
import ru.quateria.blockandmoblimit.packet.PacketAddEntityHud;
import ru.quateria.blockandmoblimit.packet.PacketSyncBlock;

/**
 * All state here is static and shared with the mod and library classes, so handle works only after
 * load. Before load, Network has no packets and sendToClient throws IllegalArgumentException,
 * which handle shows as its message.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        File configDir = new File("run/config");
        Side side = Side.CLIENT;
        // Each "server" argument picks the server side and any other argument names the config
        // folder, the last one winning; e.g. "server cfg" loads the server with its config in cfg.
        for (String arg : args) {
            if (arg.equals("server")) {
                side = Side.SERVER;
            } else {
                configDir = new File(arg);
            }
        }
        // stack looks each id up in the Item registry and throws for unknown ones, so these must
        // be registered before any line is handled.
        registerItems();
        load(configDir, side);
        System.out.println("loaded on the " + side + " side; time = " + Manager_Config_Registry.time);
        if (side.isServer()) {
            return;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Reads to the end of input; blank lines are skipped, and others are echoed after "> "
        // with each string handle returns indented below.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            for (String shown : handle(line)) {
                System.out.println("  " + shown);
            }
        }
    }

    public static void registerItems() {
        Item.register(1, "Stone");
        Item.register(3, "Dirt");
        Item.register(35, "Wool");
    }

    /** Loads the mod on that side as FML does, with its config file in configDir. */
    public static Main load(File configDir, Side side) throws Exception {
        // Set before Main is built, so the mod sees the chosen side throughout loading.
        FMLCommonHandler.instance().setSide(side);
        Main mod = new Main();
        // getFields gives public fields only, and set(null, ...) needs them static; a SidedProxy
        // field gets a new instance of the class named for the side, built with its no-argument
        // constructor.
        for (Field field : Main.class.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            } else if (proxy != null) {
                field.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
            }
        }
        // Registers the packets of Main's package and its subpackages before the events run, since
        // sendToClient needs them registered.
        Network.registerPackage(Main.class.getPackage().getName());
        String modid = Main.class.getAnnotation(Mod.class).modid();
        Object[] events = {new FMLPreInitializationEvent(configDir, modid), new FMLInitializationEvent(), new FMLPostInitializationEvent()};
        for (Object event : events) {
            for (Method method : Main.class.getMethods()) {
                // Each handler runs for every event its first parameter accepts; getMethods has no
                // fixed order, so two handlers of one event run in no set order.
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
        return mod;
    }

    /** Does what the line says and gives back what the player sees. */
    public static List<String> handle(String line) {
        String[] words = line.split("\\s+");
        List<String> shown = new ArrayList<>();
        try {
            // A missing word throws ArrayIndexOutOfBoundsException and a bad number throws
            // NumberFormatException, both caught below; e.g. "hover" alone gives "can't read:
            // hover".
            switch (words[0]) {
                case "sync":
                    ArrayList<PacketSyncBlock.PacketSyncBlockData> data = new ArrayList<>();
                    for (int i = 1; i < words.length; i++) {
                        // e.g. "35:*=16" gives Wool, size 16, damage 0, with the any-damage flag
                        // true because the word contains ":*".
                        data.add(new PacketSyncBlock.PacketSyncBlockData(stack(words[i]), words[i].contains(":*")));
                    }
                    // Network delivers the packet to the client side at once, so the next line
                    // sees its effect.
                    Network.sendToClient(new PacketSyncBlock(data));
                    shown.add("limits synced: " + data.size());
                    break;
                case "hover":
                    ItemStack stack = stack(words[1]);
                    List<String> toolTip = new ArrayList<>();
                    toolTip.add(stack.func_82833_r());
                    // Lines after the name come only from listeners on the bus.
                    MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, toolTip));
                    shown.addAll(toolTip);
                    break;
                case "block":
                    Network.sendToClient(new PacketAddBlockHud(stack(words[1])));
                    toasts(shown);
                    break;
                case "entity":
                    Network.sendToClient(new PacketAddEntityHud(words[1], Integer.parseInt(words[2])));
                    toasts(shown);
                    break;
                case "keys":
                    // All numbers are held down together and the last one is passed as the typed
                    // key code; "keys" with no numbers fails at keys[keys.length - 1] and gives
                    // "can't read: keys".
                    int[] keys = new int[words.length - 1];
                    for (int i = 0; i < keys.length; i++) {
                        keys[i] = Integer.parseInt(words[i + 1]);
                    }
                    GuiContainer container = new GuiContainer();
                    Minecraft.func_71410_x().func_147108_a(container);
                    for (int key : keys) {
                        Keyboard.setKeyDown(key, true);
                    }
                    boolean taken = GuiContainerManager.keyTyped(container, '\0', keys[keys.length - 1]);
                    for (int key : keys) {
                        Keyboard.setKeyDown(key, false);
                    }
                    shown.add("taken: " + taken);
                    shown.add("screen: " + Minecraft.func_71410_x().field_71462_r.getClass().getSimpleName());
                    break;
                default:
                    shown.add("can't read: " + line);
            }
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            shown.add("can't read: " + line);
        } catch (IllegalArgumentException e) {
            shown.add(e.getMessage());
        }
        return shown;
    }

    /** id:damage=size, where damage and size may be left out; * as the damage stands for any. */
    private static ItemStack stack(String text) {
        // e.g. "35:14=16" gives Wool, size 16, damage 14, and "1" gives Stone, size 1, damage 0.
        String[] sizeSplit = text.split("=", 2);
        String[] parts = sizeSplit[0].split(":", 2);
        Item item = Item.func_150899_d(Integer.parseInt(parts[0]));
        if (item == null) {
            throw new IllegalArgumentException("unknown item id: " + parts[0]);
        }
        // A missing damage and "*" both give 0.
        int damage = parts.length > 1 && !parts[1].equals("*") ? Integer.parseInt(parts[1]) : 0;
        return new ItemStack(item, sizeSplit.length > 1 ? Integer.parseInt(sizeSplit[1]) : 1, damage);
    }

    private static void toasts(List<String> shown) {
        for (AdvancedToast toast : AdvancedToast.onScreen) {
            shown.add("toast " + toast.type + " \"" + toast.title.func_150265_g() + "\": " + toast.message.func_150265_g());
        }
    }
}
