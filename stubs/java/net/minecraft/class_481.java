// Stand-in for the game's CreativeInventoryScreen: the selected tab's items, five rows at a time.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_481 extends class_465<class_481.class_483> {
    private static class_1761 field_2896 = class_7923.field_44687.entries.values().iterator().next();
    private float field_2890;

    public class_481() {
        super(new class_483());
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        method_2466(field_2896);
    }

    /**
     * Only the item list, scroll position and visible rows are reset, while the game's screen also
     * sets up its search box and inventory tab on a switch.
     */
    public void method_2466(class_1761 group) {
        field_2896 = group;
        field_2797.field_2897.clear();
        field_2797.field_2897.addAll(group.method_47313());
        field_2890 = 0;
        field_2797.method_2473(0);
    }

    public static class class_483 extends class_1703 {
        public final List<class_1799> field_2897 = new ArrayList<>();
        private final class_1277 visible = new class_1277(45);

        public class_483() {
            super(0);
            addRows(visible, 0, 5, 18);
        }

        public void method_2473(float position) {
            int firstRow = Math.max(0, Math.round(position * ((field_2897.size() + 8) / 9 - 5)));
            for (int i = 0; i < 45; i++) {
                int index = firstRow * 9 + i;
                visible.method_5447(i, index < field_2897.size() ? field_2897.get(index) : class_1799.field_8037);
            }
        }
    }
}
