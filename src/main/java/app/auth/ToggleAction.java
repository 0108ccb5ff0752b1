/*
 * Picks its result from kind on every call: kind 0 builds a fresh Boolean state each time, and
 * every other value sets a static flag.
 */
package app.auth;


import app.lock.LockSettingsViewModel;

import kotlin.jvm.functions.Function0;


import kotlin.Unit;

/**
 * Behaviour depends only on kind. 0 returns androidx.compose.runtime.SnapshotStateKt.mutableStateOf(FALSE, s3_2.a).
 */
public final class ToggleAction implements Function0 {
    public final int kind;

    public ToggleAction(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Any kind but 0, for example 1 or -3, lands here; the field is static, so the
                // change is not tied to this instance.
                LockSettingsViewModel.hasInitialized = true;
                return Unit.INSTANCE;
        }
    }
}
