/*
 * Lays out the email-binding form: an error line, email and code fields with a send-code button, a
 * confirm button and a help notice. Field values live in BindEmailVm and are written back on each
 * edit. The two error flags arrive as State objects computed by the caller, and the form only
 * reads them. Sending a code goes through BindEmailSuspendLambda to sendSms, and confirming raises
 * the loading flag before launching bind.
 */
package app.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bindemail.BindEmailVm
import app.mine.ui.PrivacyNotice
import app.theme3.ThemeState
import app.ui.CodeInputFilter
import app.ui.LabelFormatter
import app.ui.MaxLengthFilter
import app.ui.TextFieldCore
import app.binding.VerifyCodeButton
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.captionTextButton
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController

/**
 * Holds no state of its own, so a new instance on every composition loses nothing; all shown
 * values come from the view model and the two error States.
 */
class BindEmailForm(
    private val viewModel: BindEmailVm,
    private val focusManager: FocusManager,
    private val navController: NavHostController,
    private val emailError: State<Boolean>,
    private val codeError: State<Boolean>
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {

        Column(Modifier.padding(padding).fillMaxWidth(1f)) {
            Column(
                Modifier.fillMaxWidth(1f)
                    .background(ThemeState.colorScheme.cardBackground)
                    .padding(horizontal = 14.dp)
            ) {
                // The email flag is checked first, so when both are set only its message shows;
                // the empty string means no error and suppresses the error row.
                val error = when {
                    emailError.value -> "请输入正确的邮箱"
                    codeError.value -> "请输入验证码"
                    else -> ""
                }
                if (error.isNotEmpty()) {
                    Text(
                        text = error,
                        modifier = Modifier.padding(top = 10.dp),
                        style = TextStyle(color = ThemeState.colorScheme.textError, fontSize = 12.sp)
                    )
                }
                Text(
                    text = "电子邮箱", modifier = Modifier.padding(top = 10.dp), style = TextStyle(
                        color = ThemeState.colorScheme.textPrimary, fontSize = 16.sp
                    )
                )
                // Edits go straight into viewModel.email; the filter list is remembered so the
                // same instance is passed on each recomposition.
                TextFieldCore(
                    Modifier.fillMaxWidth().height(40.dp), viewModel.email, "请输入邮箱账号",
                    onValueChange = { viewModel.email = it },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                    filters = remember { listOf(MaxLengthFilter(50)) }
                )
                Text(
                    text = "邮箱验证码",
                    modifier = Modifier.padding(top = 14.dp),
                    style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 16.sp)
                )
                Row(
                    modifier = Modifier.fillMaxWidth().height(40.dp).padding(bottom = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Enabled only for a non-empty email that passes the format check, so no code
                    // can be typed before a usable address exists.
                    TextFieldCore(
                        Modifier.height(40.dp).weight(1f), viewModel.code.value, "请输入邮箱验证码",
                        enabled = viewModel.email.isNotEmpty() && !emailError.value,
                        onValueChange = { viewModel.code.value = it },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        maxLines = 1,
                        fontSize = 14.sp,
                        textColor = ThemeState.colorScheme.accent,
                        hintColor = ThemeState.colorScheme.textSecondary,
                        filters = remember { mutableStateListOf<LabelFormatter>(MaxLengthFilter(6), CodeInputFilter()) }
                    )
                    // Keyed on the email and its error flag so the derived state is rebuilt when
                    // either changes; the predicate yields true only for a non-empty email without
                    // a format error.
                    val canSend = remember(viewModel.email, emailError.value) {
                        derivedStateOf(CanSubmitPredicate(viewModel, emailError))
                    }
                    // checkSuccess always returns true and both result callbacks do nothing, so
                    // the outcome of sendSms is handled by the button and the view model.
                    VerifyCodeButton(
                        modifier = Modifier.padding(start = 10.dp),
                        enabled = canSend.value,
                        checkSuccess = { true },
                        allowed = true,
                        null,
                        sendSmg = BindEmailSuspendLambda(viewModel),
                        sendSmgFailed = {},
                        sendSmgSuccess = {}
                    )
                }
            }
            // With a valid email, codeError stays set until the code has six characters, so
            // "12345" keeps this disabled and "123456" enables it. On tap, focus is cleared and
            // loading raised before bind is launched in viewModelScope, so the overlay shows at
            // once and bind keeps running past this composition.
            captionTextButton(
                modifier = Modifier.padding(start = 14.dp, top = 30.dp, end = 14.dp).fillMaxWidth().height(44.dp),
                text = "确认绑定",
                onClick = {
                    focusManager.clearFocus()
                    viewModel.loading.value = true
                    viewModel.viewModelScope.launch { viewModel.bind(navController) }
                },
                enabled = viewModel.email.isNotEmpty() && !emailError.value && !codeError.value
            )
            PrivacyNotice(
                navController, text = "如需帮助，请", backgroundColor = Color.Transparent,
                padding = PaddingValues(top = 24.dp, bottom = 14.dp)
            )
        }
    }
}
