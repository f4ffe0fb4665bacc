// Stand-in for the game's Registries, with one vanilla creative tab of its own.
package net.minecraft;

import java.util.List;

public class class_7923 {
    public static final class_2378<class_1761> field_44687 = new class_2378<>();

    static {
        // One tab here, where the game has many.
        class_2378.method_10230(field_44687, class_2960.method_60654("building_blocks"), new class_1761(
                class_2561.method_43470("Building Blocks"), () -> new class_1799(class_2246.field_10104),
                List.of(new class_1799(class_2246.field_10340), new class_1799(class_2246.field_10445),
                        new class_1799(class_2246.field_10161), new class_1799(class_2246.field_10104))));
    }
}
