/*
 * Holds six on/off settings, stores them as a properties file in the loader's config directory,
 * and hands them to ValroToRuntimeOptimizer to push into the game. load starts from a default
 * instance and overlays any values found on disk, and it writes the defaults out when no file
 * exists; save writes all six back. The static INSTANCE is shared with the client bootstrap and
 * the settings screen, which change it, save it and then apply it.
 */
package com.valroto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

public final class ValroToConfig {
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("valroto.properties");
    /**
     * Must stay below CONFIG_PATH because static fields initialize in declaration order; load
     * reads CONFIG_PATH, so swapping the two lines would make load run with a null path.
     */
    public static ValroToConfig INSTANCE = load();

    /**
     * Every flag defaults to true, and every readBoolean call falls back to true, so a missing
     * file, an unreadable file and a missing key all end in the same state.
     */
    public boolean fastStartup = true;
    public boolean fastResourceReload = true;
    public boolean reduceParticles = true;
    public boolean lowLatencyUi = true;
    public boolean disableEntityShadows = true;
    public boolean aggressiveMode = true;

    public static ValroToConfig load() {
        ValroToConfig settings = new ValroToConfig();
        // On first run the defaults are written so that a file exists, and they are returned
        // without being read back.
        if (!Files.exists(CONFIG_PATH)) {
            settings.save();
            return settings;
        }

        Properties properties = new Properties();
        try (InputStream input = Files.newInputStream(CONFIG_PATH)) {
            properties.load(input);
        } catch (IOException e) {
            ValroToMod.LOGGER.warn("Failed to read ValroTo config, using defaults.", e);
            // On a read error the defaults are returned and the existing file is left as it is,
            // not overwritten.
            return settings;
        }

        settings.fastStartup = readBoolean(properties, "fastStartup", true);
        settings.fastResourceReload = readBoolean(properties, "fastResourceReload", true);
        settings.reduceParticles = readBoolean(properties, "reduceParticles", true);
        settings.lowLatencyUi = readBoolean(properties, "lowLatencyUi", true);
        settings.disableEntityShadows = readBoolean(properties, "disableEntityShadows", true);
        settings.aggressiveMode = readBoolean(properties, "aggressiveMode", true);
        return settings;
    }

    public void save() {
        Properties properties = new Properties();
        properties.setProperty("fastStartup", Boolean.toString(fastStartup));
        properties.setProperty("fastResourceReload", Boolean.toString(fastResourceReload));
        properties.setProperty("reduceParticles", Boolean.toString(reduceParticles));
        properties.setProperty("lowLatencyUi", Boolean.toString(lowLatencyUi));
        properties.setProperty("disableEntityShadows", Boolean.toString(disableEntityShadows));
        properties.setProperty("aggressiveMode", Boolean.toString(aggressiveMode));

        try {
            // Creates the config directory if it is absent, so that newOutputStream does not fail
            // on first run; newOutputStream truncates any existing file. Errors are only logged,
            // so callers cannot tell that a save failed.
            Files.createDirectories(CONFIG_PATH.getParent());
            try (OutputStream output = Files.newOutputStream(CONFIG_PATH)) {
                properties.store(output, "ValroTo configuration");
            }
        } catch (IOException e) {
            ValroToMod.LOGGER.warn("Failed to save ValroTo config.", e);
        }
    }

    /**
     * A null client is ignored, so callers can apply the config before the client exists without
     * checking first.
     */
    public void apply(class_310 client) {
        if (client == null) {
            return;
        }

        ValroToRuntimeOptimizer.apply(client, this);
    }

    /**
     * Looks up a no-argument getter by name on client.field_1690 and calls setValue(Object) on the
     * object it returns; a null result is skipped, and any reflection failure, including an
     * exception thrown by setValue, is logged at debug and swallowed.
     */
    private static void setIntOption(class_310 client, String getterName, int value) {
        try {
            Object option = client.field_1690.getClass().getMethod(getterName).invoke(client.field_1690);
            if (option == null) {
                return;
            }
            Method setValue = option.getClass().getMethod("setValue", Object.class);
            setValue.invoke(option, value);
        } catch (Exception e) {
            ValroToMod.LOGGER.debug("Could not apply option {} with int value {}: {}", getterName, value, e.getMessage());
        }
    }

    /**
     * Takes the same path as setIntOption, with the value boxed to Boolean for invoke.
     */
    private static void setBooleanOption(class_310 client, String getterName, boolean value) {
        try {
            Object option = client.field_1690.getClass().getMethod(getterName).invoke(client.field_1690);
            if (option == null) {
                return;
            }
            Method setValue = option.getClass().getMethod("setValue", Object.class);
            setValue.invoke(option, value);
        } catch (Exception e) {
            ValroToMod.LOGGER.debug("Could not apply option {} with boolean value {}: {}", getterName, value, e.getMessage());
        }
    }

    /**
     * Only an absent key uses the fallback; any present value other than a case-insensitive "true"
     * parses as false, so "yes" turns a flag off.
     */
    private static boolean readBoolean(Properties properties, String key, boolean fallback) {
        String value = properties.getProperty(key);
        if (value == null) {
            return fallback;
        }
        return Boolean.parseBoolean(value);
    }
}
