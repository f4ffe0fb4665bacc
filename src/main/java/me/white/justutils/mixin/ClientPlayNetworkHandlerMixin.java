/*
 * When the injected handler method finishes, passes the player's current position to the editor so
 * it can react to the teleport; it does nothing while no editor is active.
 */
package me.white.justutils.mixin;

import me.white.justutils.JustUtils;

import net.minecraft.class_243;
import net.minecraft.class_2708;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {

    /**
     * Injected at TAIL, so this runs only after the target method's own body has applied the
     * packet.
     */
    @Inject(at = @At("TAIL"), method = "onPlayerPositionLook")
    private void onPlayerPositionLook(class_2708 packet, CallbackInfo ci) {
        if (JustUtils.editor != null) {
            class_310 client = class_310.method_1551();
            // The packet may hold offsets; the player's position is where it put them.
            class_243 pos = client.field_1724.method_19538();
            JustUtils.editor.onTp(client, pos);
        }
    }
}
