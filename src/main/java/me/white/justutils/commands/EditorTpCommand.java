/*
 * Registers a client command `editortp <floor> <line> <block>` that moves the player to one cell
 * of the editor grid. The three integers are packed into a class_243 in (block, floor, line)
 * order. toRealLoc converts that value before tp is called. The same grid value is echoed back
 * through locText in the success message.
 */
package me.white.justutils.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

import static com.mojang.brigadier.arguments.IntegerArgumentType.getInteger;
import static com.mojang.brigadier.arguments.IntegerArgumentType.integer;
import static me.white.justutils.JustUtils.editor;
import static me.white.justutils.JustUtils.tp;
import static me.white.justutils.editor.Editor.NOT_IN_EDITOR_EXCEPTION;
import static me.white.justutils.editor.Editor.locText;
import static me.white.justutils.editor.Editor.toRealLoc;
import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.argument;
import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.literal;

public class EditorTpCommand {
    private static final String OUTPUT_SUCCESS = "commands.editortp.success";

    public static void register(final CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 registryAccess) {
        final LiteralCommandNode<FabricClientCommandSource> tpNode = literal("editortp").build();

        final ArgumentCommandNode<FabricClientCommandSource, Integer> tpFloorNode = argument("floor", integer(0, 99)).build();
        final ArgumentCommandNode<FabricClientCommandSource, Integer> tpFloorLineNode = argument("line", integer(0, 23)).build();
        final ArgumentCommandNode<FabricClientCommandSource, Integer> tpFloorLineBlockNode = argument("block", integer(0, 43)).executes(context -> {
            // Without an editor this fails with the shared not-in-editor error, so neither
            // toRealLoc nor tp is reached.
            if (editor == null) throw NOT_IN_EDITOR_EXCEPTION.create();

            final int floor = getInteger(context, "floor");
            final int line = getInteger(context, "line");
            final int block = getInteger(context, "block");

            // Component order is block, floor, line, matching the grid values built by the search
            // scans; for example `/editortp 2 3 5` yields (5, 2, 3).
            var simplifiedLoc = new class_243(block, floor, line);

            tp(toRealLoc(simplifiedLoc));
            context.getSource().sendFeedback(class_2561.method_43469(OUTPUT_SUCCESS, locText(simplifiedLoc)));
            return 1;
        }).build();

        // Nodes are chained in argument order and only the last one has an executor, so a command
        // that stops before the block argument cannot run.
        tpNode.addChild(tpFloorNode);
        tpFloorNode.addChild(tpFloorLineNode);
        tpFloorLineNode.addChild(tpFloorLineBlockNode);

        dispatcher.getRoot().addChild(tpNode);
    }
}
