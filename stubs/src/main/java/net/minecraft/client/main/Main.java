// Stand-in for the game's main class: a text-mode client. It starts the mods in the loader's order,
// opens the title screen, then takes one typed command a line and runs one client tick after each.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientLoginConnectionEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_635;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws IOException {
        class_310 client = new class_310();
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        reloadResources();
        ClientLifecycleEvents.CLIENT_STARTED.listeners().forEach(listener -> listener.onClientStarted(client));
        client.method_1507(new class_442());

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] words = line.trim().split("\\s+");
            class_437 screen = client.field_1755;
            switch (words[0]) {
                case "key" -> {
                    // A letter stands for its GLFW key code, which is the upper-case letter's code.
                    int code = words[1].matches("[A-Za-z]") ? Character.toUpperCase(words[1].charAt(0)) : Integer.parseInt(words[1]);
                    KeyBindingHelper.KEY_BINDINGS.forEach(binding -> binding.press(code));
                }
                case "click" -> {
                    int button = words.length > 3 ? Integer.parseInt(words[3]) : 0;
                    boolean taken = screen != null && screen.method_25402(Double.parseDouble(words[1]), Double.parseDouble(words[2]), button);
                    System.out.println("Click " + (taken ? "taken" : "not taken"));
                }
                case "render" -> {
                    if (screen != null) {
                        screen.method_25394(new class_332(), 0, 0, 0);
                    }
                }
                case "reload" -> reloadResources();
                case "connect" -> {
                    class_635 handler = new class_635();
                    ClientLoginConnectionEvents.INIT.listeners().forEach(listener -> listener.onLoginStart(handler, client));
                }
                case "options" -> client.field_1690.all().forEach(System.out::println);
                default -> System.out.println("Unknown command: " + line);
            }
            ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(client));
        }
    }

    private static void reloadResources() {
        class_3300 manager = new class_3300() {
        };
        for (SimpleSynchronousResourceReloadListener listener : ResourceManagerHelper.get(class_3264.field_14188).listeners) {
            System.out.println("Reloading " + listener.getFabricId());
            listener.method_14491(manager);
        }
    }
}
