// Stand-in for the game client (MinecraftClient): its player, world, options and open screen, ticked by the console.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_636 field_1761;
    public final class_327 field_1772 = new class_327();
    public final class_327 field_39924 = field_1772;
    public class_437 field_1755;
    class_634 networkHandler;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public void method_1481(class_638 world) {
        field_1687 = world;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) return;
        screen.field_22787 = this;
        // Always 320 by 240 in this stub; the game uses the window's scaled size.
        screen.method_25423(320, 240);
    }

    // Runs a task on the client's next tick, as packets from the server are.
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void method_1574() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        if (field_1755 != null) field_1755.method_25393();
    }
}
