// Stand-in for the game's Blocks (a few of them).
package net.minecraft;

/**
 * Blocks made straight from ids, unlike the game's Blocks, which registers each in the block
 * registry.
 */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10441 = new class_2248("lapis_block");
    public static final class_2248 field_10090 = new class_2248("lapis_ore");
    public static final class_2248 field_10234 = new class_2248("emerald_block");
    public static final class_2248 field_10013 = new class_2248("emerald_ore");
    public static final class_2248 field_10201 = new class_2248("diamond_block");
    public static final class_2248 field_10205 = new class_2248("gold_block");
    public static final class_2248 field_10002 = new class_2248("redstone_block");
    /**
     * Only one state here, while the game's sign state carries rotation and waterlogging.
     */
    public static final class_2248 field_10121 = new class_2248("oak_sign");
    public static final class_2248 field_10340 = new class_2248("stone");
    public static final class_2248 field_10445 = new class_2248("cobblestone");
    public static final class_2248 field_10161 = new class_2248("oak_planks");
    public static final class_2248 field_10104 = new class_2248("bricks");
    public static final class_2248 field_10085 = new class_2248("iron_block");
    public static final class_2248 field_10540 = new class_2248("obsidian");
    public static final class_2248 field_10471 = new class_2248("end_stone");
    public static final class_2248 field_10381 = new class_2248("coal_block");
    public static final class_2248 field_10566 = new class_2248("dirt");
    public static final class_2248 field_10033 = new class_2248("glass");
    public static final class_2248 field_10504 = new class_2248("bookshelf");
    public static final class_2248 field_10375 = new class_2248("tnt");
    public static final class_2248 field_10515 = new class_2248("netherrack");
    public static final class_2248 field_10102 = new class_2248("sand");
    public static final class_2248 field_10255 = new class_2248("gravel");
    public static final class_2248 field_10219 = new class_2248("grass_block");
}
