// Stand-in for the game's ItemGroup (a creative tab) and its builder.
package net.minecraft;

import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final List<class_1799> displayStacks;

    public class_1761(class_2561 displayName, Supplier<class_1799> icon, List<class_1799> displayStacks) {
        this.displayName = displayName;
        this.icon = icon;
        this.displayStacks = displayStacks;
    }

    public class_2561 method_7737() {
        return displayName;
    }

    public List<class_1799> method_47313() {
        return displayStacks;
    }

    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43473();
        private Supplier<class_1799> icon = () -> class_1799.field_8037;

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        /**
         * The display stacks here are always empty; the game's group fills them from its entries
         * when those are updated.
         */
        public class_1761 method_47324() {
            return new class_1761(displayName, icon, List.of());
        }
    }
}
