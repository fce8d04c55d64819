/*
 * Sets up the client side. It registers the settings key, then hooks game events so that the
 * config is reloaded and applied once startup finishes, the settings screen opens when the key is
 * pressed, and a reload listener runs with each resource reload. It also loads and applies the
 * config right away, so the settings are applied here and again after CLIENT_STARTED.
 */
package com.valroto;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientLoginConnectionEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_310;
import net.minecraft.class_3264;

public class ValroToClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ValroToMod.LOGGER.info("ValroTo client bootstrap activated.");

        // Runs before any tick can fire, so the tick handler below normally finds the key set; its
        // null check covers the case where it is not.
        ValroToKeybinds.register();

        ClientLifecycleEvents.CLIENT_STARTED.register(client -> {
            ValroToConfig.INSTANCE = ValroToConfig.load();
            ValroToConfig.INSTANCE.apply(client);
            ValroToMod.LOGGER.info("Client startup complete. ValroTo is active.");
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // method_1436 is polled once at the end of each tick, and each true result builds a
            // new screen around the INSTANCE current at that moment, so edits made in the screen
            // change that shared object.
            if (ValroToKeybinds.toggleSettings != null && ValroToKeybinds.toggleSettings.method_1436()) {
                client.method_1507(new ValroToSettingsScreen(client, ValroToConfig.INSTANCE));
            }
        });

        ClientLoginConnectionEvents.INIT.register((handler, client) ->
                ValroToMod.LOGGER.debug("Client login connection initialized."));

        ResourceManagerHelper.get(class_3264.field_14188)
                .registerReloadListener(new ValroToResourceListener());

        // The static initializer of ValroToConfig has already loaded INSTANCE. This replaces it
        // with a fresh read from disk.
        ValroToConfig.INSTANCE = ValroToConfig.load();
        // If method_1551 returns null here, apply does nothing, and the CLIENT_STARTED handler is
        // left to apply the settings.
        ValroToConfig.INSTANCE.apply(class_310.method_1551());
    }
}
