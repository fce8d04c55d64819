// Stand-in for Minecraft's KeyBinding: a key that counts its presses until they are consumed. The
// translation key and category only name it in the game's controls menu, which is not stood in.
package net.minecraft;

public class class_304 {
    private final int code;
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {
        this.code = code;
    }

    public void press(int keyCode) {
        if (keyCode == code) {
            timesPressed++;
        }
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
