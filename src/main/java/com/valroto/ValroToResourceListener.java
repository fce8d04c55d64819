/*
 * Registers under valroto:resource_reload_listener and, on each client resource reload, only
 * writes a debug log line.
 */
package com.valroto;

import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

public class ValroToResourceListener implements SimpleSynchronousResourceReloadListener {
    @Override
    public class_2960 getFabricId() {
        return ValroToMod.id("resource_reload_listener");
    }

    @Override
    public void method_14491(class_3300 manager) {
        ValroToMod.LOGGER.debug("Resource reload handled by ValroTo.");
    }
}
