// Stand-in for Minecraft's DrawContext: prints each text that it draws, with its position.
package net.minecraft;

public class class_332 {
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_27535(textRenderer, text, centerX - textRenderer.method_1727(text.toString()) / 2, y, color);
    }

    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        System.out.println("Text \"" + text + "\" at " + x + "," + y);
    }
}
