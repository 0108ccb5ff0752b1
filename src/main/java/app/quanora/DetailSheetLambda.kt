/*
 * Builds a title bar chosen by index. Index 0 builds the letter page's bar from a
 * LetterDetailViewModel with SwitchLambda actions; any other value builds the record page's flat
 * bar from a RecordViewModel. The owner is cast without a check, so the index and owner type must
 * match or a ClassCastException is thrown. In both cases the back click pops the navigator's back
 * stack.
 */
package app.quanora

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import record.RecordTitleActions
import record.RecordViewModel
import widget.TitleBar

// index 0: title bar of the letter page; otherwise the title bar of the record page.
class DetailSheetLambda(
    private val owner: ViewModel,
    private val navigator: NavHostController,
    private val index: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (index) {
            0 -> {
                val vm = owner as LetterDetailViewModel
                val content = vm.title.value
                val gvText = SwitchLambda(0, vm)
                // Keyed on the navigator, so the back lambda stays the same across recompositions
                // and is rebuilt only when the controller changes.
                val onClick = remember<() -> Unit>(navigator) { { navigator.popBackStack() } }
                TitleBar(
                    text = content,
                    actions = gvText,
                    onClick = onClick
                )
            }
            else -> {
                val vm = owner as RecordViewModel
                val text = vm.page.title
                val actions = RecordTitleActions(navigator, vm)
                val goBack = remember<() -> Unit>(navigator) { { navigator.popBackStack() } }
                // Elevation 0 draws this bar flat, while the letter branch keeps TitleBar's
                // default elevation.
                TitleBar(
                    elevation = 0.dp,
                    text = text,
                    actions = actions,
                    onClick = goBack
                )
            }
        }
    }
}
