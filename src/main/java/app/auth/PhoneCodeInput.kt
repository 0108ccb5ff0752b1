/*
 * Renders the phone-number and verification-code rows of a form, reading every field value from
 * the PhoneVerifyVm and writing edits back to its phone and code properties. Whether a phone is
 * already bound is read from MemberInfoState during composition, and it switches the first row
 * between plain text and an editable field. isPhoneValid() gates the code field, the send button
 * and the voice-code link together, so no code can be requested until the view model accepts the
 * phone.
 */
package app.auth

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.binding.VerifyCodeButton
import app.theme3.ThemeState
import app.ui.ErrorViews
import app.ui.TextFieldCore
import app.userdata.MemberInfoState
import kotlinx.coroutines.launch

/**
 * The phone and code rows of a binding form. A bound phone shows masked; without one the member
 * types it after the area code (the first of the list). The code goes to that phone by SMS, or by
 * voice when the SMS does not come. [label] shows above, tappable, when [showLabel].
 */
@Composable
fun PhoneCodeInput(
    modifier: Modifier,
    label: String,
    onLabelClick: () -> Unit,
    showLabel: Boolean,
    fontSize: TextUnit,
    viewModel: PhoneVerifyVm,
) {
    // This scope is tied to the composition, so a voice-code request launched from the click
    // handler is cancelled when this composable leaves the tree.
    val scope = rememberCoroutineScope()
    val bound = MemberInfoState.memberInfo.phone.isNotEmpty()
    val labelStyle = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = fontSize)
    Column(modifier) {
        if (showLabel) Text(label, Modifier.padding(horizontal = 14.dp).clickable(onClick = onLabelClick), style = labelStyle)
        Text("手机号码", Modifier.padding(start = 14.dp), style = labelStyle)
        Row(Modifier.fillMaxWidth().height(40.dp).padding(horizontal = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            if (bound) {
                Text(viewModel.getPhone(), style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 14.sp))
            } else {
                // Falls back to showing +86 when the view model has no country area selected.
                Text(viewModel.getCountryArea()?.areaCode ?: "+86", Modifier.padding(end = 12.dp), style = labelStyle)
                // Input keeps digits only and is cut to 11 of them: pasting "+86 138-0013-8000"
                // gives the digits 8613800138000 and stores 86138001380.
                TextFieldCore(
                    modifier = Modifier.weight(1f).height(40.dp), value = viewModel.getPhone(), hint = "请输入正确的手机号码",
                    singleLine = true, onValueChange = { viewModel.phone = it.filter(Char::isDigit).take(11) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            }
        }
        ErrorViews.divider(Modifier.padding(horizontal = 14.dp))
        Text("手机验证码", Modifier.padding(start = 14.dp, top = 14.dp), style = labelStyle)
        Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            // Disabled until isPhoneValid(); edits keep digits only, at most 6 of them.
            TextFieldCore(
                modifier = Modifier.weight(1f).height(40.dp), value = viewModel.getCode(), hint = "请输入手机验证码",
                singleLine = true, enabled = viewModel.isPhoneValid(), onValueChange = { viewModel.code = it.filter(Char::isDigit).take(6) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            // Receives the same isPhoneValid() flag as the field, and its send callback calls
            // sendSmg() on the view model.
            VerifyCodeButton(Modifier.padding(start = 10.dp), viewModel.isPhoneValid(), { true }, true, null, { viewModel.sendSmg() }, {}, {})
        }
        ErrorViews.divider(Modifier.padding(horizontal = 14.dp))
        // Builds the function that SendVoiceSmsLambda returns for this view model and invokes it
        // inside the scope; taps are ignored while the phone is invalid.
        Row(Modifier.padding(start = 14.dp, top = 4.dp).clickable(enabled = viewModel.isPhoneValid()) { scope.launch { SendVoiceSmsLambda(viewModel) {}() } }) {
            Text("未收到验证码？试试", style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp))
            Text("语音验证码", style = TextStyle(color = ThemeState.colorScheme.accent, fontSize = 12.sp))
        }
    }
}
