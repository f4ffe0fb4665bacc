/*
 * Replaces the item list of the code blocks tab on the creative inventory screen with a fixed grid
 * of code block stacks. Screen init and tab selection both end by calling initCodeBlocksTab when
 * the code blocks group is the tab shown. That way the list is rebuilt whether the tab was already
 * selected when the screen opened or was picked later. The handler's list is cleared, refilled in
 * order, and scrolled back to the top.
 */
package me.white.justutils.mixin;

import me.white.justutils.JustUtils;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_481.class)
public abstract class CreativeInventoryScreenMixin {
	
	@Shadow
	private float field_2890;
	
	@Shadow
	private static class_1761 field_2896;
	
		@Inject(method = "method_25426()V", at = @At("TAIL"))
		private void init(CallbackInfo ci) {
			// The shadowed selected tab is static and shared across screen instances, so init can
			// find the code blocks tab already selected.
			if(field_2896 == JustUtils.CODE_BLOCKS_GROUP) {
				initCodeBlocksTab();
			}
		}
		
		@Inject(method = "method_2466(Lnet/minecraft/class_1761;)V", at = @At("TAIL"))
		private void setSelectedTab(class_1761 group, CallbackInfo ci) {
			if(group == JustUtils.CODE_BLOCKS_GROUP) {
				initCodeBlocksTab();
			}
		}
		
		@Unique
		private void initCodeBlocksTab() {
			class_481.class_483 handler = ((class_481)(Object) this).method_17577();
			// Clearing first means repeated calls from init and tab switches never leave stacks
			// from an earlier fill.
			handler.field_2897.clear();
			// CODE_BLOCKS is built from the connection's registry access before any index below is
			// read. Indexes reach 31, so the list needs at least 32 entries, or get throws.
			JustUtils.constructCodeBlocks(class_310.method_1551().method_1562().method_29091());
			
			// The 45 entries form five rows of nine. The first row has five blocks and four empty
			// stacks. The next three rows each have five blocks, three empty stacks and one
			// further block (20, 21, 22). The last row holds blocks 23 to 31. The empty stacks
			// keep every later block in its column.
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(15));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(16));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(17));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(18));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(19));
			handler.field_2897.add(class_1799.field_8037);
			handler.field_2897.add(class_1799.field_8037);
			handler.field_2897.add(class_1799.field_8037);
			handler.field_2897.add(class_1799.field_8037);
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(10));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(11));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(12));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(13));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(14));
			handler.field_2897.add(class_1799.field_8037);
			handler.field_2897.add(class_1799.field_8037);
			handler.field_2897.add(class_1799.field_8037);
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(20));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(5));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(6));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(7));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(8));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(9));
			handler.field_2897.add(class_1799.field_8037);
			handler.field_2897.add(class_1799.field_8037);
			handler.field_2897.add(class_1799.field_8037);
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(21));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(0));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(1));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(2));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(3));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(4));
			handler.field_2897.add(class_1799.field_8037);
			handler.field_2897.add(class_1799.field_8037);
			handler.field_2897.add(class_1799.field_8037);
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(22));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(23));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(24));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(25));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(26));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(27));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(28));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(29));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(30));
			handler.field_2897.add(JustUtils.CODE_BLOCKS.get(31));
			
			// Scrolls the handler to position 0 and zeroes the shadowed scroll value, so the list
			// and the scrollbar both start at the first row.
			handler.method_2473(0);
			field_2890 = 0;
		}
	
}
