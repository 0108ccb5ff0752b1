/*
 * Two zero-argument suppliers chosen by kind: kind 0 reports whether the shared popup offset in
 * BettingOrderState is non-zero, and any other kind creates a new mutable state holding false with
 * structural equality.
 */
package app.betting;

import androidx.compose.foundation.lazy.layout.g0_2;

import geometry.ColorValue;

import kotlin.jvm.functions.Function0;

import runtime.SnapshotPolicy;

public final class FlagSupplier implements Function0 {
    public final int kind;

    public FlagSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return !ColorValue.isEqual(((ColorValue) BettingOrderState.popupOffset.getValue()).packedValue, 0L);
            }
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotPolicy.STRUCTURAL);
        }
    }
}
