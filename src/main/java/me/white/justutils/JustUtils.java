/*
 * Sets up the mod on the client and holds the static state the rest of the mod shares.
 * onInitializeClient registers the edit-value key binding, puts the code-blocks item group into
 * the item group registry, and adds the search and editor-tp commands to Fabric's client command
 * event. constructCodeBlocks refills CODE_BLOCKS, which the creative tab and the value chooser
 * index by position. editor is read elsewhere; the tests expect it to be null outside an editor
 * world. tp builds a Location from a position and the player's current rotation and leaves the
 * move to that Location.
 */
package me.white.justutils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import me.white.justutils.commands.EditorTpCommand;
import me.white.justutils.commands.SearchCommand;
import me.white.justutils.editor.Editor;
import me.white.justutils.util.Location;
import me.white.justutils.value.GameValue;
import me.white.justutils.value.LocationValue;
import me.white.justutils.value.NumberValue;
import me.white.justutils.value.TextValue;
import me.white.justutils.value.VariableValue;
import me.white.justutils.value.VectorValue;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_5455;
import net.minecraft.class_7923;

import org.lwjgl.glfw.GLFW;

public class JustUtils implements ClientModInitializer {
    /**
     * Namespace for the key category id and for the item group's registry id below.
     */
    public static final String MOD_ID = "justutils";
    // Group 1 is the editor's UUID in the world id's path, e.g. "editor_123e4567-e89b-12d3-a456-426614174000".
    public static final Pattern EDITOR_WORLD_ID_PATTERN = Pattern.compile(
            "^editor_([0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12})$");
    /**
     * Defaults to the V key through GLFW; it has no effect until onInitializeClient passes it to
     * KeyBindingHelper.
     */
    public static final class_304 keyEditValue = new class_304("key.justutils.edit_value", GLFW.GLFW_KEY_V,
            class_304.class_11900.method_74698(class_2960.method_60655(MOD_ID, "main")));
    /**
     * Built once when the class loads; onInitializeClient registers this same instance.
     */
    public static final class_1761 CODE_BLOCKS_GROUP = FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("itemGroup.justutils.code_blocks"))
            .method_47320(() -> new class_1799(class_2246.field_10441))
            .method_47324();
    /**
     * Refilled in place by constructCodeBlocks. The creative tab test checks that the tab shows
     * these exact stack objects, so a list index is also a position in the tab layout.
     */
    public static final List<class_1799> CODE_BLOCKS = new ArrayList<>();
    // Entries 0-22: events, functions and calls first, then the other code blocks.
    private static final class_1935[] CODE_BLOCK_ITEMS = {
            class_2246.field_10201, class_2246.field_10205, class_2246.field_10002, class_2246.field_10441,
            class_2246.field_10234, class_2246.field_10090, class_2246.field_10013, class_2246.field_10340,
            class_2246.field_10445, class_2246.field_10161, class_2246.field_10104, class_2246.field_10085,
            class_2246.field_10540, class_2246.field_10471, class_2246.field_10381, class_2246.field_10566,
            class_2246.field_10033, class_2246.field_10504, class_2246.field_10375, class_2246.field_10515,
            class_2246.field_10102, class_2246.field_10255, class_2246.field_10219
    };

    /**
     * Static so that commands and tests can reach it; the tests expect null after joining a plain
     * world and a value after joining an editor world.
     */
    public static Editor editor;

    @Override
    public void onInitializeClient() {
        KeyBindingHelper.registerKeyBinding(keyEditValue);
        // Registered under justutils:code_blocks, the id the tests use to switch to this tab.
        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(MOD_ID, "code_blocks"), CODE_BLOCKS_GROUP);
        // Each register call adds its own listener, so both command trees are added when the event
        // fires.
        ClientCommandRegistrationCallback.EVENT.register(SearchCommand::register);
        ClientCommandRegistrationCallback.EVENT.register(EditorTpCommand::register);
    }

    /**
     * Refills CODE_BLOCKS: 0-22 code blocks, 23-31 values and plain items, in the order the creative tab and the
     * value chooser index them.
     */
    public static void constructCodeBlocks(class_5455.class_6890 registries) {
        // Clearing first stops repeated calls from appending a second set, so the list always ends
        // with 32 entries.
        CODE_BLOCKS.clear();
        // A new stack on each call, so the new list shares no stack with one built by an earlier
        // call.
        for (class_1935 item : CODE_BLOCK_ITEMS) CODE_BLOCKS.add(new class_1799(item));
        // Parsing an empty string gives a stack of that value type with no content; for
        // NumberValue the tests read its text back as "".
        CODE_BLOCKS.add(new TextValue().parse(""));
        CODE_BLOCKS.add(new NumberValue().parse(""));
        CODE_BLOCKS.add(new LocationValue().parse(""));
        CODE_BLOCKS.add(new VectorValue().parse(""));
        CODE_BLOCKS.add(new class_1799(class_1802.field_8477));
        CODE_BLOCKS.add(new class_1799(class_1802.field_8695));
        CODE_BLOCKS.add(new class_1799(class_1802.field_8687));
        CODE_BLOCKS.add(new VariableValue().parse(""));
        CODE_BLOCKS.add(new GameValue().parse(""));
    }

    /**
     * Teleports the player to a world position, keeping the rotation they have now.
     */
    public static void tp(class_243 pos) {
        class_310 client = class_310.method_1551();
        // Needs a player, because field_1724 is dereferenced here.
        new Location(pos, client.field_1724.method_5802()).tp(client);
    }
}
