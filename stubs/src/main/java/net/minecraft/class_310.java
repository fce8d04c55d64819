// Stand-in for Minecraft's client (MinecraftClient): the one instance, its options, its font and
// the current screen.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * Sets the screen, prints the change and inits the new screen at the window size, 854 by 480.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        System.out.println("Screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        if (screen != null) {
            screen.method_25423(this, 854, 480);
        }
    }
}
