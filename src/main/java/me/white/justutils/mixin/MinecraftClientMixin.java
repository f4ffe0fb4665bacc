/*
 * Sets or clears JustUtils.editor whenever the client joins a world. If an editor is already set,
 * it is cleared and the new world is not checked in that call. Otherwise, a world whose id path
 * matches the editor pattern gets an Editor for the UUID in capture group 1.
 */
package me.white.justutils.mixin;

import java.util.UUID;
import java.util.regex.Matcher;

import me.white.justutils.JustUtils;
import me.white.justutils.editor.Editor;

import net.minecraft.class_310;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {

	@Inject(at = @At("HEAD"), method = "method_1481(Lnet/minecraft/class_638;)V")
	private void joinWorld(class_638 world, CallbackInfo ci) {
		if (JustUtils.editor != null) {
			JustUtils.editor = null;
		} else if (world != null) {
			Matcher matcher = JustUtils.EDITOR_WORLD_ID_PATTERN.matcher(
					world.method_27983().method_29177().method_12832());
			if (matcher.find()) {
				// A match whose first group is not a valid UUID makes fromString throw.
				UUID uuid = UUID.fromString(matcher.group(1));
				JustUtils.editor = new Editor(uuid);
			}
		}
	}

}
