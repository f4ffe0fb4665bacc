// Stand-in for the game's BlockEntity.
package net.minecraft;

public abstract class class_2586 {
    final class_2591<?> type;
    final class_2338 pos;

    protected class_2586(class_2591<?> type, class_2338 pos) {
        this.type = type;
        this.pos = pos;
    }
}
