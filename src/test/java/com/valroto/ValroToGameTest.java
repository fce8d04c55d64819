package com.valroto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the game as the README does, in a temporary game directory, and types commands into it.
 */
class ValroToGameTest {
    private static final String DEFAULT_OPTIONS = "maxFps=120\nparticles=2\nviewBobbing=false\nentityShadows=false\nviewDistance=4\nsimulationDistance=4\n";

    @TempDir
    Path gameDir;

    private String play(String... commands) throws Exception {
        String classPath = Path.of("target/classes").toAbsolutePath() + File.pathSeparator + Files.readString(Path.of("target/classpath.txt")).trim();
        Process game = new ProcessBuilder("java", "-Djava.awt.headless=true", "-cp", classPath, "net.fabricmc.loader.impl.launch.StandInLauncher")
                .directory(gameDir.toFile()).redirectErrorStream(true).start();
        game.getOutputStream().write(String.join("\n", commands).getBytes());
        game.getOutputStream().close();
        String output = new String(game.getInputStream().readAllBytes());
        assertEquals(0, game.waitFor(), output);
        return output;
    }

    private Path config() {
        return gameDir.resolve("config/valroto.properties");
    }

    @Test
    void startRunsEntrypointsThenClientStartedThenTitleScreen() throws Exception {
        assertTrue(play().matches("(?s).*ValroTo initialized\\. Optimizations are ready\\..*ValroTo client bootstrap activated\\."
                + ".*Client startup complete\\. ValroTo is active\\.\nScreen: class_442\n"));
    }

    @Test
    void missingConfigIsWrittenWithSixKeysTrue() throws Exception {
        play();
        assertEquals(List.of("aggressiveMode=true", "disableEntityShadows=true", "fastResourceReload=true", "fastStartup=true", "lowLatencyUi=true", "reduceParticles=true"),
                Files.readAllLines(config()).stream().filter(line -> !line.startsWith("#")).sorted().toList());
    }

    @Test
    void configRules() throws Exception {
        // A missing key is true; any text but true, ignoring case, is false, and so is an empty one.
        Files.createDirectories(config().getParent());
        Files.writeString(config(), "reduceParticles=yes\naggressiveMode=TRUE\nlowLatencyUi=\n");
        assertTrue(play("options").contains("maxFps=120\nparticles=0\nviewBobbing=true\nentityShadows=false\n"));
        assertEquals("reduceParticles=yes\naggressiveMode=TRUE\nlowLatencyUi=\n", Files.readString(config()));

        // An unreadable file gives the defaults and is left as it is.
        Files.delete(config());
        Files.createDirectory(config());
        String output = play("options");
        assertTrue(output.contains("WARN valroto - Failed to read ValroTo config, using defaults.") && output.contains(DEFAULT_OPTIONS), output);
        assertTrue(Files.isDirectory(config()));
    }

    @Test
    void defaultConfigSetsTheGameOptions() throws Exception {
        assertTrue(play("options").contains(DEFAULT_OPTIONS));
    }

    @Test
    void keyOOpensTheSettingsScreen() throws Exception {
        assertTrue(play("key P", "key O").endsWith("Screen: class_442\nScreen: ValroToSettingsScreen\n"));
    }

    @Test
    void settingsScreenTogglesSaveAndApplyThenCloseLeaves() throws Exception {
        String output = play("key O", "render", "click 427 306", "click 427 222", "render", "options", "click 427 350");
        for (String text : List.of("ValroTo Settings", "Press O to reopen this menu", "Fast Startup: ON", "Fast Resource Reload: ON", "Reduce Particles: ON",
                "Low Latency UI: ON", "Disable Entity Shadows: ON", "Aggressive Mode: ON", "Close", "Aggressive Mode: OFF", "Reduce Particles: OFF", "maxFps=60\nparticles=0", "viewDistance=8")) {
            assertTrue(output.contains(text), output);
        }
        String saved = Files.readString(config());
        assertTrue(saved.contains("reduceParticles=false") && saved.contains("aggressiveMode=false"), saved);
        assertTrue(output.endsWith("Screen: none\nClick taken\n"), output);
    }

    @Test
    void everyResourceLoadRunsTheReloadListener() throws Exception {
        String reload = "Reloading valroto:resource_reload_listener\n[main] DEBUG valroto - Resource reload handled by ValroTo.\n";
        assertEquals(3, play("reload").split(reload.replace("[", "\\["), -1).length);
    }

    @Test
    void loginConnectionStartIsLogged() throws Exception {
        assertTrue(play("connect").endsWith("Screen: class_442\n[main] DEBUG valroto - Client login connection initialized.\n"));
    }

    @Test
    void titleScreenCreditTakesLeftClicksInsideIt() throws Exception {
        assertTrue(play("render", "click 176 18", "click 176 18 1", "click 177 10", "click 8 19").endsWith("Text \"ValroTo | YT: @SampleCreator\" at 8,8\n"
                + "[main] DEBUG valroto - Could not open YouTube link from ValroTo title screen.\nClick taken\nClick not taken\nClick not taken\nClick not taken\n"));
    }

    @Test
    void idIsInTheModNamespace() {
        assertEquals("valroto:x", ValroToMod.id("x").toString());
    }
}
