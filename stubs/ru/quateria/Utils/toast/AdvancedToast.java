// Stand-in for the Utils library's AdvancedToast (the mod maker's own library, which can't be had
// here): the toasts on screen, one a title.
package ru.quateria.Utils.toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.util.ChatComponentText;

public class AdvancedToast {
    public enum Icon { INFO }

    public enum Type { WARNING }

    /** The toasts on screen, oldest first. */
    public static final List<AdvancedToast> onScreen = new ArrayList<>();

    public final Icon icon;
    public final Type type;
    public final ChatComponentText title;
    public final ChatComponentText message;

    private AdvancedToast(Icon icon, Type type, ChatComponentText title, ChatComponentText message) {
        this.icon = icon;
        this.type = type;
        this.title = title;
        this.message = message;
    }

    /** Updates the toast with the same title, or adds a new one. */
    public static void addOrUpdate(Icon icon, Type type, ChatComponentText title, ChatComponentText message) {
        AdvancedToast toast = new AdvancedToast(icon, type, title, message);
        for (int i = 0; i < onScreen.size(); i++) {
            if (Objects.equals(onScreen.get(i).title.func_150265_g(), title.func_150265_g())) {
                onScreen.set(i, toast);
                return;
            }
        }
        onScreen.add(toast);
    }
}
