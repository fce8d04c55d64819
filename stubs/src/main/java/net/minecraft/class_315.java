// Stand-in for Minecraft's game options: the six options that ValroTo sets, found by their getters'
// names, starting at the game's defaults. Particles: 0 all, 1 decreased, 2 minimal.
package net.minecraft;

import java.util.List;

public class class_315 {
    private final class_7172<Integer> maxFps = new class_7172<>("maxFps", 120);
    private final class_7172<Integer> particles = new class_7172<>("particles", 0);
    private final class_7172<Boolean> viewBobbing = new class_7172<>("viewBobbing", true);
    private final class_7172<Boolean> entityShadows = new class_7172<>("entityShadows", true);
    private final class_7172<Integer> viewDistance = new class_7172<>("viewDistance", 12);
    private final class_7172<Integer> simulationDistance = new class_7172<>("simulationDistance", 12);

    public class_7172<Integer> method_42524() {
        return maxFps;
    }

    public class_7172<Integer> method_42475() {
        return particles;
    }

    public class_7172<Boolean> method_42448() {
        return viewBobbing;
    }

    public class_7172<Boolean> method_42435() {
        return entityShadows;
    }

    public class_7172<Integer> method_42503() {
        return viewDistance;
    }

    public class_7172<Integer> method_42510() {
        return simulationDistance;
    }

    public List<class_7172<?>> all() {
        return List.of(maxFps, particles, viewBobbing, entityShadows, viewDistance, simulationDistance);
    }
}
