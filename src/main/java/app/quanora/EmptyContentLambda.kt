package app.quanora

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import app.theme3.ThemeState

// Icon shown inside the title bar action button.
object EmptyContentLambda : @Composable () -> Unit {

    /**
     * Tinted from the current theme, so the icon follows theme changes; it has no accessibility
     * label.
     */
    @Composable
    override fun invoke() {
        Icon(imageVector = m0.n_2.a(), contentDescription = null, tint = ThemeState.current.textPrimary)
    }
}
