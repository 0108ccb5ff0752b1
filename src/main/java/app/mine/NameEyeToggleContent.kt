package app.mine

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import app.auth.BindOrAuthPhoneViewModel
import content.EyeToggle
import app.compose.content.PersonalInfoVm
import kotlinx.coroutines.launch
import security.requestPhoneAuth

internal class NameEyeToggleContent(
    private val viewModel: PersonalInfoVm,
    private val dataSource: BindOrAuthPhoneViewModel,
) {

    @Composable
    fun RowScope.NameEyeToggle() {
        val eyeOpenState = viewModel.nameEyeOpen.value
        EyeToggle(
            visible = eyeOpenState,
            onToggle = {
                viewModel.viewModelScope.launch {
                    requestPhoneAuth(true, dataSource)
                }
            },
        )
    }
}
