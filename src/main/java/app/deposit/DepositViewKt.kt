/*
 * Wraps WarningContent as AnimatedVisibility content so DepositViewContent can pass it directly.
 */
package app.deposit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

val warningContent: @Composable AnimatedVisibilityScope.() -> Unit =
    {
        WarningContent()
    }
