// Stand-in for Minecraft's Item (the game): an item with its id and display name, registered by id
// as the game does.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

public class Item {
    private static final Map<Integer, Item> REGISTRY = new HashMap<>();
    private final int id;
    final String name;

    private Item(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Item register(int id, String name) {
        Item item = new Item(id, name);
        REGISTRY.put(id, item);
        return item;
    }

    /** The item's id. */
    public static int func_150891_b(Item item) {
        return item == null ? 0 : item.id;
    }

    /** The item with that id, or null. */
    public static Item func_150899_d(int id) {
        return REGISTRY.get(id);
    }
}
