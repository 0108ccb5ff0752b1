/*
 * Composes a title-bar piece chosen by index: 0 shows an overflow button for a
 * LetterDetailViewModel, and any other value draws a flat "交易记录" title bar whose back click pops
 * the navigator. The captured value is cast by index to LetterDetailViewModel or
 * NavHostController, so a mismatch throws ClassCastException.
 */
package app.quanora

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.theme3.ThemeState
import widget.TitleBar

// index 0: action button of the letter title bar; otherwise the "交易记录" title bar.
class SwitchLambda(
    private val index: Int,
    private val captured: Any
) {

    @Composable
    operator fun invoke() {
        when (index) {
            0 -> {
                val switchPanel = captured as LetterDetailViewModel
                val panelType = switchPanel.letterBean.value.type
                // The double negation returns for every type except 3, so the button is drawn only
                // when the letter's type equals 3 and nothing is drawn otherwise.
                if ((panelType != 3).not()) return

                // The click only asks the view model to show the bottom sheet.
                val toggleFold = remember(switchPanel) { { switchPanel.showSheet() } }
                IconButton(
                    onClick = toggleFold,
                    content = emptyContent
                )
            }
            else -> {
                val navigator = captured as NavHostController
                // The header color is read from the theme on each composition, so a theme change
                // recolors the bar.
                val bg = ThemeState.current.headerBackground
                val goBack = remember<() -> Unit>(navigator) { { navigator.popBackStack() } }
                TitleBar(
                    backgroundColor = bg,
                    elevation = 0.dp,
                    text = "交易记录",
                    onClick = goBack
                )
            }
        }
    }
}
