package app.auth;

import androidx.compose.foundation.lazy.layout.g0_2;

import app.lock.LockSettingsViewModel;

import ih.a_2;

import t0.s3_2;

import ug.b0_2;

/**
 * Behaviour depends only on kind. 0 returns g0_2.w(FALSE, s3_2.a).
 */
public final class ToggleAction implements a_2 {
    public final int kind;

    public ToggleAction(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return g0_2.w(Boolean.FALSE, s3_2.a);
            // Every kind other than 0 lands here and sets the static flag.
            default:
                LockSettingsViewModel.hasInitialized = true;
                return b0_2.a;
        }
    }
}
