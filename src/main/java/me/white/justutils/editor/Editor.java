/*
 * Reads a code layout built from blocks and signs in the client's current world, and converts its
 * simplified coordinates into chat text and world positions. getFunctions and getEvents run the
 * same floor-by-line scan and differ only in which block types mark a line. Each returns sign
 * names mapped to simplified positions (0, floor, line). locText turns such a position into
 * clickable text that runs an /editortp command. toRealLoc scales it back to world coordinates.
 * Both scans return an empty multimap whenever JustUtils.editor is null.
 */
package me.white.justutils.editor;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.Locale;
import java.util.UUID;

import me.white.justutils.JustUtils;
import me.white.justutils.util.Location;

import net.minecraft.class_124;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_2583;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_310;

public class Editor {

	public static final SimpleCommandExceptionType NOT_IN_EDITOR_EXCEPTION = new SimpleCommandExceptionType(
			class_2561.method_43471("editor.error.notineditor"));

	private static final String OUTPUT_LOC_FLOOR = "editor.locfloor";
	private static final String OUTPUT_LOC_LINE = "editor.locline";
	private static final String OUTPUT_LOC_BLOCK = "editor.locblock";
	private static final String OUTPUT_TP = "editor.tp";

	private UUID uuid;

	public Editor(UUID uuid) {
		this.uuid = uuid;
	}

	public Multimap<String, class_243> getFunctions() {
		Multimap<String, class_243> functions = ArrayListMultimap.create();
		if (JustUtils.editor == null) return functions;
		class_1937 world = class_310.method_1551().field_1687;
		for (int floor = 0; !world.method_8320(new class_2338(0, 4 + floor * 7, 0)).method_26215(); floor++) {
			for (int line = 0; line < 23; line++) {
				class_2338 blockLoc = new class_2338(4, 5 + floor * 7, 4 + line * 4);
				class_2680 blockState = world.method_8320(blockLoc);
				if (blockState.method_27852(class_2246.field_10441) || blockState.method_27852(class_2246.field_10234)) {
					class_2338 signLoc = blockLoc.method_10069(0, 0, 1);
					class_243 pos = new class_243(0, floor, line);
					world.method_35230(signLoc, class_2591.field_11911).ifPresent(sign -> {
						// Text line index 1 (the second line) is the name. A name found at several
						// positions keeps every position, and a line with no sign entity is
						// skipped.
						String name = sign.method_49853().method_49859(1, false).getString();
						functions.put(name, pos);
					});
				}
			}
		}
		return functions;
	}

	/**
	 * Same scan and sign lookup as getFunctions, but a line counts only when its marker is one of
	 * these three other block types.
	 */
	public Multimap<String, class_243> getEvents() {
		Multimap<String, class_243> events = ArrayListMultimap.create();
		if (JustUtils.editor == null) return events;
		class_1937 world = class_310.method_1551().field_1687;
		for (int floor = 0; !world.method_8320(new class_2338(0, 4 + floor * 7, 0)).method_26215(); floor++) {
			for (int line = 0; line < 23; line++) {
				class_2338 blockLoc = new class_2338(4, 5 + floor * 7, 4 + line * 4);
				class_2680 blockState = world.method_8320(blockLoc);
				if (blockState.method_27852(class_2246.field_10201) || blockState.method_27852(class_2246.field_10205) || blockState.method_27852(class_2246.field_10002)) {
					class_2338 signLoc = blockLoc.method_10069(0, 0, 1);
					class_243 pos = new class_243(0, floor, line);
					world.method_35230(signLoc, class_2591.field_11911).ifPresent(sign -> {
						String name = sign.method_49853().method_49859(1, false).getString();
						events.put(name, pos);
					});
				}
			}
		}
		return events;
	}

	/**
	 * Called once the server's position packet has moved the player: applies the rotation the teleport kept.
	 */
	public void onTp(class_310 client, class_243 pos) {
		Location.resolveAwaiting(client);
	}

	public static class_2561 locText(class_243 simplifiedLoc) {
		int x = (int) simplifiedLoc.field_1352;
		int y = (int) simplifiedLoc.field_1351;
		int z = (int) simplifiedLoc.field_1350;
		String command = String.format(Locale.ROOT, "/editortp %d %d %d", y, z, x);
		return class_2561.method_43473()
				.method_10852(class_2561.method_43469(OUTPUT_LOC_FLOOR, y + 1)
						.method_10862(class_2583.field_24360.method_10977(class_124.field_1060)))
				.method_27693(" ")
				.method_10852(class_2561.method_43469(OUTPUT_LOC_LINE, z + 1)
						.method_10862(class_2583.field_24360.method_10977(class_124.field_1075)))
				.method_27693(" ")
				.method_10852(class_2561.method_43469(OUTPUT_LOC_BLOCK, x + 1)
						.method_10862(class_2583.field_24360.method_10977(class_124.field_1061)))
				.method_10862(class_2583.field_24360
						.method_10949(new class_2568.class_10613(class_2561.method_43471(OUTPUT_TP)))
						.method_10958(new class_2558.class_10609(command))
						.method_10975(command)
						.method_30938(true));
	}

	/**
	 * Scales by (2, 7, 4), then offsets by (4.5, 5, 6.5). For example, (0, 1, 2) becomes (4.5, 12,
	 * 14.5); the y of 12 equals the scan's marker height 5+7·1 for floor 1.
	 */
	public static class_243 toRealLoc(class_243 simplifiedLoc) {
		return simplifiedLoc.method_18805(2, 7, 4).method_1031(4.5, 5, 6.5);
	}

}
