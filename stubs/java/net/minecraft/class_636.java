// Stand-in for the game's ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {
    /**
     * Fixed here, whereas the game's manager changes it when the server sets a new mode.
     */
    private final class_1934 gameMode;

    public class_636(class_1934 gameMode) {
        this.gameMode = gameMode;
    }

    public class_1934 method_2920() {
        return gameMode;
    }
}
