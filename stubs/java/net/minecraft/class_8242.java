// Stand-in for the game's SignText: four lines.
package net.minecraft;

public class class_8242 {
    private final class_2561[] messages;

    public class_8242(class_2561[] messages) {
        this.messages = messages;
    }

    public class_2561 method_49859(int index, boolean filtered) {
        // Ignores filtered, unlike the game, which can return filtered lines.
        return messages[index];
    }
}
