// Stand-in for the game's Items.
package net.minecraft;

/**
 * A few items, unregistered; the game's Items registers each one.
 */
public class class_1802 {
    public static final class_1792 field_8448 = new class_1792("name_tag");
    public static final class_1792 field_8407 = new class_1792("paper");
    public static final class_1792 field_8777 = new class_1792("slime_ball");
    public static final class_1792 field_8529 = new class_1792("book");
    public static final class_1792 field_8135 = new class_1792("magma_cream");
    public static final class_1792 field_8662 = new class_1792("prismarine_shard");
    public static final class_1792 field_8477 = new class_1792("diamond");
    public static final class_1792 field_8695 = new class_1792("gold_ingot");
    public static final class_1792 field_8687 = new class_1792("emerald");
}
