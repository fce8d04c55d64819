// Stand-in for Minecraft's SimpleOption: a named value that method_41748 (setValue) stores.
package net.minecraft;

public class class_7172<T> {
    private final String name;
    private T value;

    public class_7172(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public void method_41748(T value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
