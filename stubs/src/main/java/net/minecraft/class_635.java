// Stand-in for Minecraft's ClientLoginNetworkHandler: the client's side of a login; no server is
// reached here.
package net.minecraft;

public class class_635 {
}
