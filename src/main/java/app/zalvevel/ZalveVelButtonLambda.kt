/*
 * Draws a themed button whose click handler, an ActionDispatcher built from the nav controller, is
 * remembered so recompositions reuse it until the controller changes.
 */
package app.zalvevel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.c_2
import app.callbacks.ActionDispatcher
import app.ui.ThemeButton

class ZalveVelButtonLambda(val navController: c_2) {
    @Composable
    operator fun invoke() {
        val onClick = remember(navController) { ActionDispatcher(7, navController) }
        ThemeButton(text = "了解虚拟币", onClick = onClick)
    }
}
