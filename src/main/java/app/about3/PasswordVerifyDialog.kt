/*
 * Renders the body of the password-verification dialog that PasswordScreen shows: a message line
 * and a single masked password field. The field is fully controlled by LockSettingsVm. It reads
 * password from the view model and sends every edit back through onPasswordChange.
 */
package app.about3

import app.ui.MaxLengthFilter
import app.ui.TextFieldCore as TextFieldWidget
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes.input as InputShape
import app.compose.PasswordMaskTransformation
import app.lock.*
import app.theme3.ThemeState
import androidx.compose.foundation.layout.ColumnScope

class PasswordVerifyDialog(private val viewModel: LockSettingsVm) {
    @Composable
    fun invoke(scope: ColumnScope) {
        // The 14dp side inset is applied after fillMaxWidth, so this text lines up with the field
        // below, which also sits 14dp in from each side.
        Row(
            modifier = Modifier
                .padding(top = 14.dp, bottom = 4.dp)
                .fillMaxWidth()
                .padding(horizontal = 14.dp)
        ) {
            // Shows viewModel.message, the same text the error dialog in PasswordScreen displays.
            Text(
                text = viewModel.message,
                style = TextStyle(
                    color = ThemeState.current().textColor,
                    fontSize = 14.sp
                )
            )
        }

        // Outer padding comes before the background, so the input box is inset by 14dp and fixed
        // at 45dp tall, while the inner 10dp padding keeps typed text off its edges. The value is
        // read from viewModel.password and each edit goes to onPasswordChange, so an edit the view
        // model does not store never appears. The mask transformation changes only what is
        // displayed. remember keeps the one filter list, holding MaxLengthFilter(20), across
        // recompositions.
        TextFieldWidget(
            modifier = Modifier
                .padding(start = 14.dp, end = 14.dp, bottom = 14.dp)
                .fillMaxWidth()
                .background(ThemeState.current().inputBackground, InputShape)
                .height(45.dp)
                .clearFocusOnTap()
                .padding(horizontal = 10.dp),
            value = viewModel.password,
            hint = "请输入密码",
            onValueChange = {
                viewModel.onPasswordChange(it)
            },
            keyboardOptions = KeyboardOptions.Companion.Default.copy(
                keyboardType = KeyboardType.Companion.Password,
                imeAction = ImeAction.Companion.Done
            ),
            visualTransformation = PasswordMaskTransformation(),
            filters = remember { mutableStateListOf(MaxLengthFilter(20)) },
        )
    }
}
