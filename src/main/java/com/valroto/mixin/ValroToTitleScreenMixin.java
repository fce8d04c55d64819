/*
 * Adds three hooks to class_442 that hand work to ValroToTitleScreenOverlay. After method_25394 it
 * draws the overlay, before method_25402 it offers clicks to the overlay, and after method_25426
 * it resets the overlay.
 */
package com.valroto.mixin;

import com.valroto.ValroToTitleScreenOverlay;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_442.class)
public class ValroToTitleScreenMixin {
    @Inject(method = "method_25394", at = @At("TAIL"))
    private void valroto$renderCredit(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Casting through Object is needed because this mixin class does not extend class_442, yet
        // at runtime this is the target instance.
        ValroToTitleScreenOverlay.render(class_310.method_1551(), (class_442) (Object) this, context);
    }

    @Inject(method = "method_25402(DDI)Z", at = @At("HEAD"), cancellable = true)
    private void valroto$handleCreditClick(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        // Coordinates are truncated to int. Setting a return value on the cancellable callback
        // skips the original method and returns true; otherwise the original runs unchanged.
        if (ValroToTitleScreenOverlay.handleClick((class_442) (Object) this, (int) mouseX, (int) mouseY, button)) {
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "method_25426()V", at = @At("TAIL"))
    private void valroto$resetCredit(CallbackInfo ci) {
        ValroToTitleScreenOverlay.reset();
    }
}
