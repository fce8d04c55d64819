// Stand-in for Minecraft's ResourceType: client resources.
package net.minecraft;

public enum class_3264 {
    field_14188
}
