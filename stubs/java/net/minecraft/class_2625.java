// Stand-in for the game's SignBlockEntity.
package net.minecraft;

/**
 * Keeps no back-side text here.
 */
public class class_2625 extends class_2586 {
    private final class_8242 frontText;

    public class_2625(class_2338 pos, class_8242 frontText) {
        super(class_2591.field_11911, pos);
        this.frontText = frontText;
    }

    public class_8242 method_49853() {
        return frontText;
    }
}
