/*
 * Draws a text label at the top left of the screen while that screen is a class_442, and opens a
 * web page in the system browser when the left mouse button hits the label. The shown flag gates
 * both drawing and clicks; reset sets it back to true.
 */
package com.valroto;

import java.awt.Desktop;
import java.net.URI;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_442;
import org.lwjgl.glfw.GLFW;

public final class ValroToTitleScreenOverlay {
    private static final String URL = "https://www.youtube.com/@SampleCreator";
    private static final String LABEL = "ValroTo | YT: @SampleCreator";
    private static boolean shown = true;

    private ValroToTitleScreenOverlay() {
    }

    public static void reset() {
        shown = true;
    }

    public static void render(class_310 client, class_437 screen, class_332 context) {
        if (!shown || !(screen instanceof class_442)) {
            return;
        }

        context.method_27535(client.field_1772, class_2561.method_43470(LABEL), 8, 8, 0xFFFFFFFF);
    }

    public static boolean handleClick(class_437 screen, int mouseX, int mouseY, int button) {
        if (!(screen instanceof class_442) || button != GLFW.GLFW_MOUSE_BUTTON_LEFT || !shown) {
            return false;
        }

        int textWidth = class_310.method_1551().field_1772.method_1727(LABEL);
        // The hit box runs from x 8 to 8 plus textWidth and from y 8 to 18, matching the draw
        // position at (8, 8); for example, a label 150 wide accepts x from 8 to 158 inclusive.
        if (mouseX < 8 || mouseX > 8 + textWidth || mouseY < 8 || mouseY > 18) {
            return false;
        }

        try {
            Desktop.getDesktop().browse(URI.create(URL));
        } catch (Exception ignored) {
            ValroToMod.LOGGER.debug("Could not open YouTube link from ValroTo title screen.");
        }
        // Returns true whenever the label is hit, even if the browser could not be opened, so the
        // click counts as handled either way.
        return true;
    }
}
