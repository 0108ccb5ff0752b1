/*
 * Draws one sex-type label, looking up its name by position in viewModel.sexTypes and colouring it
 * primary when chosen and secondary otherwise.
 */
package app.mine

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.compose.content.PersonalInfoVm
import app.theme3.ThemeState
import com.dravitro.bean.SexTypeBean
import androidx.compose.foundation.layout.BoxScope

class SexTypeItem(
    private val viewModel: PersonalInfoVm
) {

    @Composable
    operator fun invoke(scope: BoxScope, index: Int, chooseIndex: Boolean) {

        // index is used directly, so it must fall within sexTypes.
        val sexTypeBean = viewModel.sexTypes[index]
        Text(
            text = sexTypeBean.name, style = TextStyle(
                color =
                    if (chooseIndex) ThemeState.colorScheme.textPrimary
                    else ThemeState.colorScheme.textSecondary, fontSize = 16.sp
            )
        )
    }
}
