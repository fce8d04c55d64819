/*
 * Common-side entry point that only logs; it also holds the shared logger and a helper that builds
 * identifiers under the mod namespace for the other classes.
 */
package com.valroto;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValroToMod implements ModInitializer {
    public static final String MOD_ID = "valroto";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("ValroTo initialized. Optimizations are ready.");
    }

    /**
     * Builds an identifier under the mod namespace. For example, id("x") gives valroto:x.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
