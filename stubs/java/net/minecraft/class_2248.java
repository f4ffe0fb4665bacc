// Stand-in for the game's Block: an id, its item and its one state.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2248 implements class_1935 {
    public static final Map<String, class_2248> BY_ID = new HashMap<>();
    private final class_1792 item;
    private final class_2680 state = new class_2680(this);

    public class_2248(String id) {
        item = new class_1792(id);
        BY_ID.put(id, this);
    }

    @Override
    public class_1792 method_8389() {
        return item;
    }

    public class_2680 method_9564() {
        return state;
    }
}
