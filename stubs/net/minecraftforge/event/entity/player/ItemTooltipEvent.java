// Stand-in for Forge's ItemTooltipEvent (the host): posted while an item's tooltip is built.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;

public class ItemTooltipEvent {
    public final ItemStack itemStack;
    public final List<String> toolTip;

    public ItemTooltipEvent(ItemStack itemStack, List<String> toolTip) {
        this.itemStack = itemStack;
        this.toolTip = toolTip;
    }
}
