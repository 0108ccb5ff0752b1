/*
 * Renders the done action of the real-name title bar; tapping it clears focus and raises
 * viewModel.isSubmitting, with no submit call made here.
 */
package app.mine

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import app.mine.realname.BindRealNameViewModel
import app.theme3.ThemeState
import app.ui.textButton

class DoneButtonContent(
    private val viewModel: BindRealNameViewModel,
    private val focusManager: FocusManager,
    private val isEnable: State<Boolean>
) {

    @Composable
    operator fun invoke() {
        // Enabled only when the name has at least two characters and isEnable is true;
        // clearFocus(false) does not force focus off.
        textButton(
            Modifier.padding(horizontal = 14.dp), "完成",
            color = ThemeState.colorScheme.buttonPrimary,
            onClick = { focusManager.clearFocus(false); viewModel.isSubmitting.value = true },
            enabled = viewModel.realName.value.length > 1 && isEnable.value
        )
    }
}
