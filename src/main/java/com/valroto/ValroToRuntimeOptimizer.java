/*
 * Turns a ValroToConfig into game option values through reflection, so a getter or setter that
 * cannot be found is only logged at debug and does not fail. apply picks each value from the flags
 * and routes it through one of two helpers. Each helper looks up an option getter by name on
 * client.field_1690 and calls method_41748 on the object it returns.
 */
package com.valroto;

import java.lang.reflect.Method;

import net.minecraft.class_310;

public final class ValroToRuntimeOptimizer {
    private ValroToRuntimeOptimizer() {
    }

    /**
     * Maps the config onto game options. Aggressive mode sets max FPS to 120 and view and
     * simulation distance to 4, otherwise 60 and 8. The particles option is set to 2 (minimal) when
     * reduceParticles is on, otherwise 0 (all).
     */
    public static void apply(class_310 client, ValroToConfig config) {
        if (client == null) {
            return;
        }

        setIntOption(client, "method_42524", config.aggressiveMode ? 120 : 60);
        setIntOption(client, "method_42475", config.reduceParticles ? 2 : 0);
        // These two are inverted: switching lowLatencyUi or disableEntityShadows on passes false
        // to its option.
        setBooleanOption(client, "method_42448", !config.lowLatencyUi);
        setBooleanOption(client, "method_42435", !config.disableEntityShadows);

        // Both options are always set together to a single value, never to different ones.
        if (config.aggressiveMode) {
            setIntOption(client, "method_42503", 4);
            setIntOption(client, "method_42510", 4);
        } else {
            setIntOption(client, "method_42503", 8);
            setIntOption(client, "method_42510", 8);
        }
    }

    /**
     * The value is boxed to Integer for invoke; any exception, including one thrown inside
     * method_41748, is caught, and only the getter name and the value are logged, not the cause.
     */
    private static void setIntOption(class_310 client, String getterName, int value) {
        try {
            Object option = client.field_1690.getClass().getMethod(getterName).invoke(client.field_1690);
            if (option == null) {
                return;
            }
            Method setValue = option.getClass().getMethod("method_41748", Object.class);
            setValue.invoke(option, value);
        } catch (Exception e) {
            ValroToMod.LOGGER.debug("Could not apply {} -> {}", getterName, value);
        }
    }

    /**
     * Takes the same path as setIntOption, with the value boxed to Boolean.
     */
    private static void setBooleanOption(class_310 client, String getterName, boolean value) {
        try {
            Object option = client.field_1690.getClass().getMethod(getterName).invoke(client.field_1690);
            if (option == null) {
                return;
            }
            Method setValue = option.getClass().getMethod("method_41748", Object.class);
            setValue.invoke(option, value);
        } catch (Exception e) {
            ValroToMod.LOGGER.debug("Could not apply {} -> {}", getterName, value);
        }
    }
}
