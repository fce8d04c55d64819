/*
 * Shows one toggle button for each config flag plus a close button, and edits the ValroToConfig
 * passed in. Each toggle flips its flag, saves to disk, applies the config to the game again, and
 * then calls method_41843. The title and a hint are drawn above the buttons on each frame.
 */
package com.valroto;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ValroToSettingsScreen extends class_437 {
    private final class_310 client;
    /**
     * Held by reference: toggles change this object, which the bootstrap passes in as the shared
     * ValroToConfig.INSTANCE.
     */
    private final ValroToConfig config;

    public ValroToSettingsScreen(class_310 client, ValroToConfig config) {
        super(class_2561.method_43470("ValroTo Settings"));
        this.client = client;
        this.config = config;
    }

    @Override
    protected void method_25426() {
        // Buttons are 250 wide, centred on centerX, and stacked 28 apart from startY. For example,
        // on a screen 480 high startY is 160, so the six toggles sit at y 160 to 300 and Close
        // sits at 340.
        int centerX = this.field_22789 / 2;
        int startY = this.field_22790 / 2 - 80;

        // Each label is built once from the flag value when method_25426 runs, so it shows the new
        // ON/OFF state only if method_25426 runs again. Saving comes before applying, so the file
        // already holds the new value even if applying fails silently.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Fast Startup: " + (config.fastStartup ? "ON" : "OFF")), button -> {
            config.fastStartup = !config.fastStartup;
            config.save();
            config.apply(client);
            this.method_41843();
        }).method_46434(centerX - 125, startY, 250, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Fast Resource Reload: " + (config.fastResourceReload ? "ON" : "OFF")), button -> {
            config.fastResourceReload = !config.fastResourceReload;
            config.save();
            config.apply(client);
            this.method_41843();
        }).method_46434(centerX - 125, startY + 28, 250, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Reduce Particles: " + (config.reduceParticles ? "ON" : "OFF")), button -> {
            config.reduceParticles = !config.reduceParticles;
            config.save();
            config.apply(client);
            this.method_41843();
        }).method_46434(centerX - 125, startY + 56, 250, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Low Latency UI: " + (config.lowLatencyUi ? "ON" : "OFF")), button -> {
            config.lowLatencyUi = !config.lowLatencyUi;
            config.save();
            config.apply(client);
            this.method_41843();
        }).method_46434(centerX - 125, startY + 84, 250, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Disable Entity Shadows: " + (config.disableEntityShadows ? "ON" : "OFF")), button -> {
            config.disableEntityShadows = !config.disableEntityShadows;
            config.save();
            config.apply(client);
            this.method_41843();
        }).method_46434(centerX - 125, startY + 112, 250, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Aggressive Mode: " + (config.aggressiveMode ? "ON" : "OFF")), button -> {
            config.aggressiveMode = !config.aggressiveMode;
            config.save();
            config.apply(client);
            this.method_41843();
        }).method_46434(centerX - 125, startY + 140, 250, 20).method_46431());

        // Close is 100 wide and sits 40 below the last toggle instead of 28, which leaves a larger
        // gap.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Close"), button -> this.method_25419())
            .method_46434(centerX - 50, startY + 180, 100, 20)
            .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // The title is drawn 110 above the vertical centre and the hint 130 above it, so the hint
        // sits higher than the title; both sit above the first button, which starts 80 above the
        // centre.
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, this.field_22790 / 2 - 110, 0xFFFFFF);
        context.method_27534(this.field_22793, class_2561.method_43470("Press O to reopen this menu"), this.field_22789 / 2, this.field_22790 / 2 - 130, 0xA0A0A0);
    }
}
