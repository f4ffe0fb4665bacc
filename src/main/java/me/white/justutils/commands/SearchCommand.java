/*
 * Provides the client `search` command, whose subcommands locate functions and events in the
 * editor. Some subcommands ask the editor's function and event multimaps; others scan the loaded
 * world cell by cell. Two scanners, findCalls and findUsages, walk the same grid of floors, lines
 * and blocks and read text from the block entity next to each matching block. Every subcommand
 * first requires an editor. A single hit teleports the player there through toRealLoc and tp,
 * several hits are listed with locText, and no hit throws one of the prebuilt exceptions. A bare
 * `search <function>` reuses the definition node.
 */
package me.white.justutils.commands;

import com.google.common.collect.Multimap;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_124;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2591;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_7157;

import static com.mojang.brigadier.arguments.StringArgumentType.getString;
import static me.white.justutils.JustUtils.editor;
import static me.white.justutils.JustUtils.tp;
import static me.white.justutils.argument.EventArgumentType.event;
import static me.white.justutils.argument.FunctionArgumentType.function;
import static me.white.justutils.argument.FunctionArgumentType.getFunctionArgument;
import static me.white.justutils.editor.Editor.NOT_IN_EDITOR_EXCEPTION;
import static me.white.justutils.editor.Editor.locText;
import static me.white.justutils.editor.Editor.toRealLoc;
import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.argument;
import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.literal;

public class SearchCommand {

    /**
     * These exceptions are created once, and the same instance is thrown on every failure, whereas
     * the not-in-editor error calls create() on each use.
     */
    public static final CommandSyntaxException NOT_FOUND_DEFINITION_EXCEPTION = new SimpleCommandExceptionType(class_2561.method_43471("commands.search.error.notfounddefinition")).create();
    public static final CommandSyntaxException NOT_FOUND_USAGE_EXCEPTION = new SimpleCommandExceptionType(class_2561.method_43471("commands.search.error.notfoundusage")).create();
    public static final CommandSyntaxException NO_UNUSED_EXCEPTION = new SimpleCommandExceptionType(class_2561.method_43471("commands.search.error.nounused")).create();
    public static final CommandSyntaxException NOT_FOUND_EVENTS_EXCEPTION = new SimpleCommandExceptionType(class_2561.method_43471("commands.search.error.notfoundevents")).create();
    public static final CommandSyntaxException NO_INVALID_EXCEPTION = new SimpleCommandExceptionType(class_2561.method_43471("commands.search.error.noinvalid")).create();
    private static final String OUTPUT_SUCCESS = "commands.search.success";
    private static final String OUTPUT_MULTIPLE = "commands.search.multiple";
    private static final String OUTPUT_UNUSED = "commands.search.unused";
    private static final String OUTPUT_EVENT_SUCCESS = "commands.search.eventsuccess";
    private static final String OUTPUT_EVENT_MULTIPLE = "commands.search.eventmultiple";
    private static final String OUTPUT_INVALID = "commands.search.invalid";

    /**
     * Maps each scanned cell whose neighbouring block entity holds a usable name to that name,
     * keyed by its (block, floor, line) value; each cell is visited once, so one position never
     * maps to two names. It also prints debug lines to stdout for skipped lines, every name read,
     * and cells with no block entity.
     */
    private static Map<class_243, String> findCalls() {
        Map<class_243, String> calls = new HashMap<>();
        class_638 world = class_310.method_1551().field_1687;
        int floor = 0;
        // floors continue until the marker block below them is air
        while (true) {
            // Floor markers sit at x=0, z=0, y=4+floor*7, so floors are 7 apart: floor 0 checks
            // y=4 and floor 2 checks y=18. The loop has no upper bound and stops only at the first
            // floor whose marker check succeeds.
            if (world.method_8320(new class_2338(0, 4 + floor * 7, 0)).method_26215()) break;

            for (int line = 0; line < 23; line++) {
                if (world.method_8320(new class_2338(4, 5 + floor * 7, 4 + line * 4)).method_26215()) {
                    System.out.printf("Skipping %s %s\n", floor, line);
                    continue;
                }

                // Blocks 1–43 are scanned two apart on x starting at x=6, so block 5 is at x=14.
                // Only cells holding one of the two accepted block types are read.
                for (int block = 1; block < 44; block++) {
                    class_2338 blockLoc = new class_2338(4 + block * 2, 5 + floor * 7, 4 + line * 4);
                    var blockState = world.method_8320(blockLoc);
                    if (!(blockState.method_27852(class_2246.field_10090) || blockState.method_27852(class_2246.field_10013)))
                        continue;
                    class_2338 signLoc = blockLoc.method_10069(0, 0, 1);
                    class_243 pos = new class_243(block, floor, line);
                    var optional = world.method_35230(signLoc, class_2591.field_11911);
                    if (optional.isPresent()) {
                        var sign = optional.get();
                        // Reads text index 1 with the false flag, the same call findUsages makes,
                        // so both scans see the same string for a cell.
                        var name = sign.method_49853().method_49859(1, false).getString();
                        System.out.printf("%s: %s\n", name, pos);

                        // invalid name won't appear
                        if (name == null || name.isEmpty() || name.contains("%")) {
                            continue;
                        }
                        calls.put(pos, name);
                    } else System.out.printf("Sign nonexistent: %s\n", pos);
                }
            }
            floor++;
        }
        return calls;
    }

    /**
     * Repeats findCalls' walk without the debug output or the name filter and collects every cell
     * whose text equals name exactly and case-sensitively. The list is in scan order (floor, then
     * line, then block) and may be empty.
     */
    private static List<class_243> findUsages(String name) {
        List<class_243> locs = new ArrayList<>();

        class_638 world = class_310.method_1551().field_1687;
        int floor = 0;
        while (true) {
            if (world.method_8320(new class_2338(0, 4 + floor * 7, 0)).method_26215()) break;

            for (int line = 0; line < 23; line++) {
                if (world.method_8320(new class_2338(4, 5 + floor * 7, 4 + line * 4)).method_26215()) continue;

                for (int block = 1; block < 44; block++) {
                    class_2338 blockLoc = new class_2338(4 + block * 2, 5 + floor * 7, 4 + line * 4);
                    var blockState = world.method_8320(blockLoc);
                    if (!(blockState.method_27852(class_2246.field_10090) || blockState.method_27852(class_2246.field_10013)))
                        continue;
                    class_2338 signLoc = blockLoc.method_10069(0, 0, 1);
                    class_243 pos = new class_243(block, floor, line);

                    world.method_35230(signLoc, class_2591.field_11911).ifPresent(sign -> {
                        var query = sign.method_49853().method_49859(1, false).getString();
                        if (!name.equals(query)) return;
                        locs.add(pos);
                    });
                }
            }
            floor++;
        }
        return locs;
    }

    /**
     * Builds the `search` tree. Every executor checks for an editor before touching the multimaps
     * or the world.
     */
    public static void register(final CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 registryAccess) {
        final LiteralCommandNode<FabricClientCommandSource> searchNode = literal("search").build();

        // search definition
        final LiteralCommandNode<FabricClientCommandSource> searchDefinitionNode = literal("definition").build();
        final ArgumentCommandNode<FabricClientCommandSource, String> searchDefinitionFunctionNode = argument("function", function()).executes(context -> {
            if (editor == null) throw NOT_IN_EDITOR_EXCEPTION.create();

            // Definitions come from editor.getFunctions rather than a world scan. Every location
            // stored under an exactly equal key is collected, so a function defined twice yields
            // two entries and is listed rather than teleported to.
            String text = getFunctionArgument(context, "function");
            Multimap<String, class_243> functions = editor.getFunctions();
            List<class_243> definitions = functions.entries().stream()
                    .filter(entry -> entry.getKey().equals(text))
                    .map(Map.Entry::getValue)
                    .toList();
            if (definitions.isEmpty()) throw NOT_FOUND_DEFINITION_EXCEPTION;

            // Only a single hit teleports and reports success. Two or more print the header and
            // then one locText line per location, with no teleport.
            if (definitions.size() == 1) {
                var simplifiedLoc = definitions.getFirst();
                tp(toRealLoc(simplifiedLoc));
                context.getSource().sendFeedback(class_2561.method_43469(OUTPUT_SUCCESS, locText(simplifiedLoc)));
            } else {
                context.getSource().sendFeedback(class_2561.method_43471(OUTPUT_MULTIPLE));
                for (var loc : definitions)
                    context.getSource().sendFeedback(locText(loc));
            }
            return 1;
        }).build();

        // search usage
        final LiteralCommandNode<FabricClientCommandSource> searchUsageNode = literal("usage").build();
        final ArgumentCommandNode<FabricClientCommandSource, String> searchUsageFunctionNode = argument("function", function()).executes(context -> {
            if (editor == null) throw NOT_IN_EDITOR_EXCEPTION.create();

            String text = getFunctionArgument(context, "function");
            // Each run of this subcommand performs a full world scan.
            List<class_243> locs = findUsages(text);

            if (locs.isEmpty()) throw NOT_FOUND_USAGE_EXCEPTION;

            if (locs.size() == 1) {
                var simplifiedLoc = locs.getFirst();
                tp(toRealLoc(simplifiedLoc));
                context.getSource().sendFeedback(class_2561.method_43469(OUTPUT_SUCCESS, locText(simplifiedLoc)));
            } else {
                context.getSource().sendFeedback(class_2561.method_43471(OUTPUT_MULTIPLE));
                for (var simplifiedLoc : locs)
                    context.getSource().sendFeedback(locText(simplifiedLoc));
            }
            return 1;
        }).build();

        // search unused
        final LiteralCommandNode<FabricClientCommandSource> searchUnusedNode = literal("unused").executes(context -> {
            if (editor == null) throw NOT_IN_EDITOR_EXCEPTION.create();

            final List<String> unused = new ArrayList<>();

            Multimap<String, class_243> functions = editor.getFunctions();
            // This loop iterates entries, not keys, so a name stored at several locations is
            // scanned once per location and can be added to unused more than once. Every
            // findUsages call rescans the whole world.
            for (var function : functions.entries()) {
                String name = function.getKey();
                var usages = findUsages(name);
                if (usages.isEmpty()) unused.add(name);
            }
            if (unused.isEmpty()) throw NO_UNUSED_EXCEPTION;

            // put replaces earlier values, so a name with several locations keeps only the last
            // one in the multimap's entry order, and each unused name prints exactly one line.
            Map<String, class_243> unusedFunctions = new HashMap<>();
            for (var function : functions.entries()) {
                if (unused.contains(function.getKey())) unusedFunctions.put(function.getKey(), function.getValue());
            }

            context.getSource().sendFeedback(class_2561.method_43471(OUTPUT_UNUSED));
            // Each line is the name, a separately styled ": ", then the location. The HashMap
            // gives no fixed order.
            for (var function : unusedFunctions.entrySet())
                context.getSource().sendFeedback(class_2561.method_43473()
                        .method_10852(class_2561.method_43470(function.getKey()))
                        .method_10852(class_2561.method_43470(": ").method_10862(class_2583.field_24360.method_10977(class_124.field_1063)))
                        .method_10852(locText(function.getValue()))
                );

            return 1;
        }).build();

        // search event
        final LiteralCommandNode<FabricClientCommandSource> searchEventNode = literal("event").build();
        final ArgumentCommandNode<FabricClientCommandSource, String> searchEventNameNode = argument("name", event()).executes(context -> {
            if (editor == null) throw NOT_IN_EDITOR_EXCEPTION.create();

            // The event name is read with plain getString, unlike the function subcommands, which
            // use getFunctionArgument.
            String name = getString(context, "name");
            Multimap<String, class_243> events = editor.getEvents();
            List<class_243> locs = events.entries().stream().filter(entry -> entry.getKey().equals(name))
                    .map(Map.Entry::getValue).toList();

            if (locs.isEmpty()) throw NOT_FOUND_EVENTS_EXCEPTION;

            if (locs.size() == 1) {
                var simplifiedLoc = locs.getFirst();
                tp(toRealLoc(simplifiedLoc));
                context.getSource().sendFeedback(class_2561.method_43469(OUTPUT_EVENT_SUCCESS, locText(simplifiedLoc)));
            } else {
                context.getSource().sendFeedback(class_2561.method_43471(OUTPUT_EVENT_MULTIPLE));
                for (var simplifiedLoc : locs)
                    context.getSource().sendFeedback(locText(simplifiedLoc));
            }
            return 1;
        }).build();

        // search invalid
        final LiteralCommandNode<FabricClientCommandSource> searchInvalidNode = literal("invalid").executes(context -> {
            if (editor == null) throw NOT_IN_EDITOR_EXCEPTION.create();

            Map<class_243, String> invalid = new HashMap<>();
            var functions = editor.getFunctions();
            // A call counts as invalid when its name is not a key of getFunctions. Names that
            // findCalls filtered out (null, empty or containing %) are never checked.
            for (var entry : findCalls().entrySet()) {
                if (!functions.containsKey(entry.getValue()))
                    invalid.put(entry.getKey(), entry.getValue());
            }

            if (invalid.isEmpty()) throw NO_INVALID_EXCEPTION;

            context.getSource().sendFeedback(class_2561.method_43471(OUTPUT_INVALID));
            // Entries come from a HashMap keyed by position, so the listing order is not fixed.
            for (var entry : invalid.entrySet())
                context.getSource().sendFeedback(class_2561.method_43473()
                        .method_10852(class_2561.method_43470(entry.getValue()))
                        .method_10852(class_2561.method_43470(": ").method_10862(class_2583.field_24360.method_10977(class_124.field_1063)))
                        .method_10852(locText(entry.getKey()))
                );

            return 1;
        }).build();

        // The `unused` and `invalid` literals execute on their own without arguments, while
        // `definition`, `usage` and `event` run only at their argument child.
        searchNode.addChild(searchDefinitionNode);
        searchDefinitionNode.addChild(searchDefinitionFunctionNode);

        searchNode.addChild(searchUsageNode);
        searchUsageNode.addChild(searchUsageFunctionNode);

        searchNode.addChild(searchUnusedNode);

        searchNode.addChild(searchEventNode);
        searchEventNode.addChild(searchEventNameNode);

        searchNode.addChild(searchInvalidNode);

        // allow both `/search <function>` and `/search definition <function>`
        searchNode.addChild(searchDefinitionFunctionNode);

        dispatcher.getRoot().addChild(searchNode);
    }

}
