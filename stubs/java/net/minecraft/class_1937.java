// Stand-in for the game's World: block states and block entities by position.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_1937 {
    private final class_5321<class_1937> key;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(class_5321<class_1937> key) {
        this.key = key;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Only stores the state; the game's also notifies neighbours and listeners.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        return states.put(pos, state) != state;
    }

    public void method_8438(class_2586 blockEntity) {
        blockEntities.put(blockEntity.pos, blockEntity);
    }

    @SuppressWarnings("unchecked")
    public <T extends class_2586> Optional<T> method_35230(class_2338 pos, class_2591<T> type) {
        class_2586 blockEntity = blockEntities.get(pos);
        return blockEntity != null && blockEntity.type == type ? Optional.of((T) blockEntity) : Optional.empty();
    }
}
