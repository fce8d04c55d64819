// Stand-in for Minecraft's TitleScreen. It declares init, render and mouseClicked itself, since a
// mixin injects only into methods that its target declares.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() {
        super(class_2561.method_43470("Title Screen"));
    }

    @Override
    protected void method_25426() {
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return super.method_25402(mouseX, mouseY, button);
    }
}
