// Stand-in for Minecraft's ResourceManager, handed to reload listeners; it holds no resources here.
package net.minecraft;

public interface class_3300 {
}
