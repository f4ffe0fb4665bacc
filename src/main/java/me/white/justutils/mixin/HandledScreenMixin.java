/*
 * Adds an in-place value editor to container screens, driven by a three-state field: DEFAULT,
 * CHOOSING and EDITING. Pressing the edit key over a slot opens one of two editors. An empty slot
 * gets a ring of six value types to pick from; a slot holding a known value gets a text field
 * prefilled from its stack. While not in DEFAULT, rendering and slot hover use the mouse position
 * locked at the key press, so the highlight stays on that slot. Enter parses the text into a
 * stack, and placeStack pushes it to the server. Closing the screen or changing the slot's stack
 * returns to DEFAULT without closing the screen.
 */
package me.white.justutils.mixin;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import me.white.justutils.EditorState;
import me.white.justutils.JustUtils;
import me.white.justutils.StackWidget;
import me.white.justutils.Value;
import me.white.justutils.value.GameValue;
import me.white.justutils.value.LocationValue;
import me.white.justutils.value.NumberValue;
import me.white.justutils.value.TextValue;
import me.white.justutils.value.VariableValue;
import me.white.justutils.value.VectorValue;

import net.minecraft.class_10938;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_2561;
import net.minecraft.class_2813;
import net.minecraft.class_2873;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_481;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Intrinsic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_465.class)
public abstract class HandledScreenMixin {

	@Shadow
	protected class_1735 field_2787;

	@Final
	@Shadow
	protected class_1703 field_2797;

	@Shadow
	protected int field_2776;

	@Shadow
	protected int field_2800;

	/**
	 * While this is not DEFAULT, close only resets it and the screen stays open.
	 */
	@Unique
	private EditorState state = EditorState.DEFAULT;
	@Unique
	private class_342 editor;
	@Unique
	private StackWidget[] variants;

	/**
	 * Used only when init builds the text field and no field exists yet. On a later re-init, the
	 * current field's text is carried over instead.
	 */
	@Unique
	private String initialText;
	@Unique
	private Value value;
	@Unique
	private class_1735 slot;
	@Unique
	private class_1799 stack;
	/**
	 * Mouse position captured at the edit key press. It is fed to the screen's render and hover
	 * code so the slot highlight and tooltip stay frozen.
	 */
	@Unique
	private double lockedMouseX;
	@Unique
	private double lockedMouseY;
	/**
	 * The real mouse position, recorded before the substitution, so the editor widgets still draw
	 * their hover state from where the mouse actually is.
	 */
	@Unique
	private int mouseX;
	@Unique
	private int mouseY;

	@Intrinsic
	public void setInitialFocus() {
		// Keeps initial focus on the text field while editing.
		if (state == EditorState.EDITING) ((class_437) (Object) this).method_48265(editor);
	}

	@Inject(method = "method_25426()V", at = @At("TAIL"))
	private void init(CallbackInfo ci) {
		class_437 screen = (class_437) (Object) this;
		if (state == EditorState.EDITING) {
			// init runs again on resize, so an existing field's text is kept rather than reset to
			// initialText.
			String originalText = editor == null ? initialText : editor.method_1882();
			// A 12-pixel-high field along the bottom edge, from x=4 to 4 pixels short of the
			// screen width.
			editor = new class_342(
					screen.field_22787.field_39924,
					4,
					screen.field_22790 - 12,
					screen.field_22789 - 4,
					12,
					class_2561.method_43473());
			editor.method_1880(256);
			// The screen's render draws its own background strip behind the field, two pixels
			// larger on each side.
			editor.method_1858(false);
			editor.method_1852(originalText);
			editor.method_1856(false);
			screen.method_25429(editor);
			screen.method_25395(editor);
		}
		if (state == EditorState.CHOOSING) {
			variants = new StackWidget[6];
			JustUtils.constructCodeBlocks(class_310.method_1551().method_1562().method_29091());
			class_1799[] stacks = {
					JustUtils.CODE_BLOCKS.get(24),
					JustUtils.CODE_BLOCKS.get(23),
					JustUtils.CODE_BLOCKS.get(30),
					JustUtils.CODE_BLOCKS.get(26),
					JustUtils.CODE_BLOCKS.get(25),
					JustUtils.CODE_BLOCKS.get(31)
			};
			Runnable[] actions = {
					() -> choose(new NumberValue()),
					() -> choose(new TextValue()),
					() -> choose(new VariableValue()),
					() -> choose(new VectorValue()),
					() -> choose(new LocationValue()),
					() -> choose(new GameValue())
			};
			for (int i = 0; i < variants.length; i++) {
				// Six angles spaced evenly on an ellipse of radius 25 by 20 around the slot. For
				// example, i=0 gives π/6, which puts the widget about (21, 10) from the slot's
				// top-left corner.
				double angle = (i + 0.5) * 2 * Math.PI / variants.length;
				int x = (int) (Math.cos(angle) * 25) + field_2776 + slot.field_7873;
				int y = (int) (Math.sin(angle) * 20) + field_2800 + slot.field_7872;
				// stacks and actions are paired by index, and the index also matches the hotbar
				// key that keyPressed uses to pick a variant.
				StackWidget widget = new StackWidget(x, y, stacks[i], actions[i], i);
				screen.method_25429(widget);
				variants[i] = widget;
			}
		}
	}

	/**
	 * ordinal 0 and 1 pick the first and second int arguments of render, the mouse x and y.
	 */
	@ModifyVariable(method = "method_25394(Lnet/minecraft/class_332;IIF)V", ordinal = 0, argsOnly = true, at = @At("HEAD"))
	private int modifyMouseX(int mouseX) {
		this.mouseX = mouseX;
		return state == EditorState.DEFAULT ? mouseX : (int) lockedMouseX;
	}

	@ModifyVariable(method = "method_25394(Lnet/minecraft/class_332;IIF)V", ordinal = 1, argsOnly = true, at = @At("HEAD"))
	private int modifyMouseY(int mouseY) {
		this.mouseY = mouseY;
		return state == EditorState.DEFAULT ? mouseY : (int) lockedMouseY;
	}

	@ModifyVariable(method = "method_2380(Lnet/minecraft/class_332;II)V", ordinal = 0, argsOnly = true, at = @At("HEAD"))
	private int modifyMouseoverMouseX(int mouseX) {
		return state == EditorState.DEFAULT ? mouseX : (int) lockedMouseX;
	}

	@ModifyVariable(method = "method_2380(Lnet/minecraft/class_332;II)V", ordinal = 1, argsOnly = true, at = @At("HEAD"))
	private int modifyMouseoverMouseY(int mouseY) {
		return state == EditorState.DEFAULT ? mouseY : (int) lockedMouseY;
	}

	@Inject(method = "method_25394(Lnet/minecraft/class_332;IIF)V", at = @At("TAIL"))
	private void render(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
		class_437 screen = (class_437) (Object) this;
		if (state == EditorState.EDITING) {
			context.method_25294(2, screen.field_22790 - 14, screen.field_22789 - 2, screen.field_22790 - 2, screen.field_22787.field_1690.method_19344(Integer.MIN_VALUE));
			// The widgets are drawn with the real mouse position, not the locked one passed to the
			// screen.
			if (editor != null) editor.method_25394(context, this.mouseX, this.mouseY, delta);
		}
		if (state == EditorState.CHOOSING && variants != null) {
			for (var variant : variants) {
				variant.method_25394(context, this.mouseX, this.mouseY, delta);
			}
		}

	}

	/**
	 * Injected just before the first key-binding check, so the logic below can stop the screen's
	 * own key handling.
	 */
	@Inject(method = "method_25404(Lnet/minecraft/class_11908;)Z", cancellable = true, at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/class_304;method_1417(Lnet/minecraft/class_11908;)Z"
	))
	private void keyPressed(class_11908 input, CallbackInfoReturnable<Boolean> cir) {
		class_437 screen = (class_437) (Object) this;
		if (JustUtils.editor == null) return;
		// Only acts in an editor world, in creative mode, and outside the creative inventory
		// screen.
		if (screen.field_22787.field_1761.method_2920() != class_1934.field_9220) return;

		if (screen instanceof class_481) return;
		if (state == EditorState.EDITING) {
			if (input.comp_4795() == GLFW.GLFW_KEY_ENTER) {
				placeStack(value.parse(editor == null ? "" : editor.method_1882()));
				screen.method_25419();
				cir.setReturnValue(true);
				return;
			}
			// Any other key ends the method with false here, so the screen's remaining key
			// bindings don't fire while typing.
			cir.setReturnValue(false);
			return;
		}
		if (state == EditorState.CHOOSING && variants != null) {
			for (int i = 0; i < variants.length; i++) {
				// Hotbar key i picks variant i.
				class_304 keyBinding = screen.field_22787.field_1690.field_1852[i];
				if (keyBinding.method_1417(input)) {
					// Calls the widget's click handler with no click event.
					variants[i].method_25348(null, false);
					cir.setReturnValue(true);
					return;
				}
			}
			cir.setReturnValue(false);
			return;
		}
		if (JustUtils.keyEditValue.method_1417(input) && field_2787 != null) {
			slot = field_2787;
			stack = slot.method_7677();
			lockedMouseX = mouseX;
			lockedMouseY = mouseY;
			if (stack.method_7960()) {
				initialText = null;
				state = EditorState.CHOOSING;
				cir.setReturnValue(true);
				return;
			}
			value = Value.getValue(stack);
			// An unrecognised stack leaves the return value unset, so the key continues through
			// normal handling.
			if (value == null) return;
			initialText = value.getText(stack);
			state = EditorState.EDITING;
			cir.setReturnValue(true);
		}
	}

	@Inject(method = "method_25402(Lnet/minecraft/class_11909;Z)Z", cancellable = true, at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/class_304;method_1433(Lnet/minecraft/class_11909;)Z"
	))
	private void mouseClicked(class_11909 click, boolean doubled, CallbackInfoReturnable<Boolean> cir) {
		// While an editor is open, a mouse button matching a key binding is consumed with false
		// before the binding can act.
		if (state != EditorState.DEFAULT) cir.setReturnValue(false);
	}

	@Inject(method = "method_25419()V", cancellable = true, at = @At("HEAD"))
	private void close(CallbackInfo ci) {
		// The first close only leaves the editor; cancelling keeps the screen open.
		if (state != EditorState.DEFAULT) {
			state = EditorState.DEFAULT;
			editor = null;
			variants = null;
			ci.cancel();
		}
	}

	@Inject(method = "method_25393()V", cancellable = true, at = @At("HEAD"))
	private void tick(CallbackInfo ci) {
		class_437 screen = (class_437) (Object) this;
		if (state != EditorState.DEFAULT) {
			// Compared by identity: any replacement of the slot's stack ends the editing. Because
			// state is not DEFAULT at that point, the close call only resets it.
			if (slot.method_7677() != stack) {
				screen.method_25419();
				ci.cancel();
			}
			// After choose, state is EDITING with no text field (or CHOOSING with no widgets).
			// Re-running init at the current size builds the missing widgets.
			if (state == EditorState.EDITING && editor == null) screen.method_25423(screen.field_22789, screen.field_22790);
			if (state == EditorState.CHOOSING && variants == null) screen.method_25423(screen.field_22789, screen.field_22790);
		}
	}

	@Inject(method = "method_25393()V", at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/class_746;method_7346()V"

	))
	private void tickClose(CallbackInfo ci) {
		// Resets state before that call, so the close that follows goes through instead of only
		// leaving the editor.
		state = EditorState.DEFAULT;
	}

	@Unique
	private void placeStack(class_1799 stack) {
		class_437 screen = (class_437) (Object) this;
		// Puts the stack into the first hotbar slot, swaps it into the target slot, then restores the hotbar slot
		class_1799 heldStack = screen.field_22787.field_1724.method_31548().method_5438(0);
		// The first hotbar slot is slot 36 of the player's own inventory handler.
		screen.field_22787.field_1724.method_31548().method_5447(0, stack);
		screen.field_22787.method_1562().method_52787(new class_2873(
				36, stack));
		Int2ObjectMap<class_10938> modified = new Int2ObjectOpenHashMap<>();
		modified.put(slot.field_7874, hashStack(stack));
		// The player's 36 slots sit at the end of the open handler, with the hotbar after the 27
		// main slots. For a 27-slot chest, the handler size is 63, so the first hotbar slot is
		// 63-36+27=54. After the swap it holds the slot's previous stack.
		modified.put(field_2797.field_7761.size() - 36 + 27, hashStack(this.stack));
		// A swap click with button 0 exchanges the target slot with hotbar slot 0. The map tells
		// the server the expected result of each changed slot, and the cursor stays empty.
		screen.field_22787.method_1562().method_52787(new class_2813(
				field_2797.field_7763, field_2797.method_37421(), (short) slot.field_7874, (byte) 0,
				class_1713.field_7791, modified, class_10938.field_58176));
		slot.method_7673(stack);
		screen.field_22787.field_1724.method_31548().method_5447(0, heldStack);
		screen.field_22787.method_1562().method_52787(new class_2873(
				36, heldStack));
	}

	@Unique
	private class_10938 hashStack(class_1799 stack) {
		// The click packet carries stack hashes computed with the connection's hasher, not full
		// stacks.
		return class_10938.method_68853(stack, class_310.method_1551().method_1562().method_68823());
	}

	@Unique
	private void choose(Value value) {
		state = EditorState.EDITING;
		// parse("") builds the chosen type's default stack, which placeStack puts into the empty
		// slot.
		class_1799 stack = value.parse("");
		placeStack(stack);
		// Tracking the placed stack keeps tick's identity check from closing the editor straight
		// away.
		this.stack = stack;
		this.value = value;
		// Clearing the variants with state at EDITING makes the next tick re-run init, which
		// builds the text field.
		this.variants = null;
	}

}
