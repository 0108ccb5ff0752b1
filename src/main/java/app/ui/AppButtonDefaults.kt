/*
 * Supplies button color sets: buttonColors reorders four colors and the change bits for k0.v_2.a,
 * and the two presets fill it from AppTheme. Each body runs between a composer.J call with its own
 * key and a matching composer.B before the return.
 */
package app.ui

import app.theme.AppTheme

object AppButtonDefaults {
    const val iconSize = 48f

    @JvmStatic
    fun buttonColors(
        backgroundColor: Long,
        disabledBackgroundColor: Long,
        contentColor: Long,
        disabledContentColor: Long,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ): k0.i0_2 {
        // The change bits are regrouped to match the new argument order. The groups for
        // contentColor (0x380) and disabledBackgroundColor (0x70) swap places, so changed = 0x30
        // becomes 0x180, while the 0xe and 0x1c00 groups stay put.
        composer.J(-1151346993)
        // The disabled background falls back to the background when bit 2 of defaults is set
        val colors = k0.v_2.a(
            backgroundColor,
            contentColor,
            if ((defaults and 2) != 0) backgroundColor else disabledBackgroundColor,
            disabledContentColor,
            composer,
            (changed and 0xe) or ((changed shr 3) and 0x70) or ((changed shl 3) and 0x380) or (changed and 0x1c00),
            0
        )
        composer.B()
        return colors
    }

    @JvmStatic
    fun defaultButtonColors(composer: androidx.compose.runtime.Composer): k0.i0_2 {
        composer.J(-936559180)
        val colors = buttonColors(
            AppTheme.colors().buttonBackground,
            AppTheme.colors().buttonDisabledBackground,
            AppTheme.colors().buttonContent,
            AppTheme.colors().buttonDisabledContent,
            composer,
            24576,
            0
        )
        composer.B()
        return colors
    }

    @JvmStatic
    fun invertedButtonColors(composer: androidx.compose.runtime.Composer): k0.i0_2 {
        composer.J(976166163)
        // With defaults = 2, buttonColors uses m1.h0_2.i as the disabled background, so the 0L
        // here is never read. After the remap, 24582 (0x6006) yields 6 and 24576 yields 0, since
        // the 0x6000 bits are dropped.
        val colors = buttonColors(
            m1.h0_2.i,
            0L,
            AppTheme.colors().primary,
            m1.h0_2.b(0.5f, AppTheme.colors().primary),
            composer,
            24582,
            2
        )
        composer.B()
        return colors
    }
}
