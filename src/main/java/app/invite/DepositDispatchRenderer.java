/*
 * Replays one of two composable calls with the composer that Compose supplies. Kind 0 calls
 * NavigationHost.Host, and any other kind calls CaptchaScreen.CaptchaContent. Both branches set
 * bit 0 of the stored flags and pass the result through m_2.f before making the call.
 */
package app.invite;

import androidx.compose.foundation.lazy.layout.m_2;

import captcha.CaptchaScreen;
import captcha.CaptchaViewModel;

import f0.NavigationHost;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

/**
 * Renders one of two screens chosen by kind. target must be a NavHostController for kind 0 and a
 * CaptchaViewModel otherwise, or the cast throws.
 */
public final class DepositDispatchRenderer implements Function2 {
    /**
     * These flags are recorded at construction, and both branches start from this value.
     */
    public final int changedFlags;
    /**
     * Only 0 is tested, so every other value takes the captcha branch.
     */
    public final int kind;
    public final Object target;

    public DepositDispatchRenderer(int changedFlags, int kind, Object target) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerNode = (Composer) composer;
        ((Integer) changed).intValue();

        switch (kind) {
            case 0:
                Object navController = target;

                // Each branch builds its flags from the same stored changedFlags. For example, 4
                // becomes 5 before m_2.f.
                int updatedChanged = changedFlags | 1;
                updatedChanged = m_2.f(updatedChanged);

                NavigationHost.Host((NavHostController) navController, composerNode, updatedChanged);

                return Unit.INSTANCE;

            default:
                CaptchaViewModel vm = (CaptchaViewModel) target;

                int changedLocal = changedFlags | 1;
                changedLocal = m_2.f(changedLocal);

                CaptchaScreen.CaptchaContent(vm, composerNode, changedLocal);

                return Unit.INSTANCE;
        }
    }
}
