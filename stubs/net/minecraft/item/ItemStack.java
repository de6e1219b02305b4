// Stand-in for Minecraft's ItemStack (the game): a size of one item at one damage.
package net.minecraft.item;

public class ItemStack {
    /** The size. */
    public int field_77994_a;
    private final Item item;
    private final int damage;

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    /** The item. */
    public Item func_77973_b() {
        return item;
    }

    /** The damage. */
    public int func_77960_j() {
        return damage;
    }

    /** The display name. */
    public String func_82833_r() {
        return item.name;
    }

    /** Whether the other stack holds the same item at the same damage. */
    public boolean func_77969_a(ItemStack other) {
        return other != null && other.item == item && other.damage == damage;
    }
}
