/*
 * Defines the key binding that opens the settings screen, with O as its default key.
 */
package com.valroto;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import org.lwjgl.glfw.GLFW;

public final class ValroToKeybinds {
    /**
     * Stays null until register runs, so readers must check it.
     */
    public static class_304 toggleSettings;

    public static void register() {
        toggleSettings = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.valroto.settings",
                GLFW.GLFW_KEY_O,
                "category.valroto.main"
        ));
    }
}
