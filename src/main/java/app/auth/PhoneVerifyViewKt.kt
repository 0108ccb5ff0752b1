/*
 * Builds a phone-verification form from state held in PhoneVerifyVm: a phone row, a code row with
 * a send button, an optional voice-code link, a tip, a note and a submit button. Every input and
 * button reads its value from vm getters and writes back through vm calls, so the view keeps no
 * form data of its own beyond the voice dialog flag. A non-empty
 * MemberInfoState.memberInfoState.walletBalance replaces the area code and phone field with that
 * string as plain text. The code field and send button unlock only when the phone is valid and
 * vm.getVerifyState() is VerifyState.NONE, and the submit button also needs a non-empty code.
 */
package app.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.binding.VerifyCodeButton
import app.city.CityPicker
import app.compose.clickableSingle
import app.compose.codeInputModifier
import app.compose.noRippleClickable
import app.compose.phoneInputModifier
import app.font.labelTextStyle
import app.theme3.ThemeColors
import app.theme3.rememberButtonBackground
import app.ui.AppButton
import app.ui.AppButtonHeight
import app.ui.AppDialog
import app.ui.AppDivider
import app.ui.AppTextField
import app.ui.MaxLengthFilter
import app.ui.PhoneNumberFilter
import app.ui.VerifyCodeFilter
import app.ui.placeholder.LoadingView
import app.userdata.MemberInfoState
import app.verify.VerifyState

/**
 * Renders the form for vm. onPhoneChange and onCodeChange receive focus changes of the two fields,
 * not text changes. hint is the submit button text, while label is the phone field placeholder.
 * The submit button shows only when showCodeInput is true, and enabled gates it on top of the
 * phone and code checks.
 */
@Composable
fun PhoneVerifyView(
    modifier: Modifier,
    enabled: Boolean = true,
    tip: String = "",
    onPhoneChange: ((FocusState) -> Unit)? = null,
    onCodeChange: ((FocusState) -> Unit)? = null,
    hint: String,
    onSubmit: () -> Unit,
    label: String = "请输入正确的手机号码",
    showCodeInput: Boolean = true,
    showVoiceOption: Boolean = true,
    timeoutMillis: Long,
    vm:PhoneVerifyVm
) {

    // Saveable, so an open voice dialog stays open across configuration changes.
    var showVoiceDialog by rememberSaveable { mutableStateOf(false) }
    // Keying remember on phone, area and walletBalance rebuilds the derived state whenever any of
    // them changes, so a new area code re-runs vm.isPhoneValid() even if the phone text stays the
    // same.
    val isPhoneValid by remember(vm.getPhone(), vm.getCountryArea(), MemberInfoState.memberInfoState.walletBalance) {
        derivedStateOf { vm.isPhoneValid() }
    }
    Column(modifier.fillMaxWidth().wrapContentHeight()) {
        Text("手机号码", Modifier.padding(start = 14.dp), style = labelTextStyle(16.sp, 22.sp))

        Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            // Without a stored number the user picks an area code and types one in
            if (MemberInfoState.memberInfoState.walletBalance.isEmpty()) {
                // The area code falls back to "+86" while vm.getCountryArea() is null, and tapping
                // it calls vm.onAreaCodeClick().
                Text(
                    vm.getCountryArea()?.areaCode ?: "+86",
                    Modifier.width(40.dp).noRippleClickable(onClick = { vm.onAreaCodeClick() }),
                    style = TextStyle(color = ThemeColors.current().secondaryText, fontSize = 16.sp)
                )
                Spacer(
                    Modifier.padding(end = 12.dp).size(1.dp, 15.dp)
                        .background(ThemeColors.current().secondaryText)
                )

                // Remembered so the same filter instances survive recomposition; MaxLengthFilter
                // is given 11 here.
                val phoneFilters = remember { listOf(PhoneNumberFilter(), MaxLengthFilter(11)) }
                AppTextField(
                    modifier = Modifier.height(40.dp).fillMaxWidth()
                        .onFocusChanged { onPhoneChange?.invoke(it) }
                        .phoneInputModifier(),
                    value = vm.getPhone(),
                    hint = label,
                    enabled = MemberInfoState.memberInfoState.walletBalance.isEmpty(),
                    onValueChange = { vm.updatePhone(it) },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    maxLines = 1,
                    timeoutMillis = timeoutMillis,
                    inputFilters = phoneFilters
                )
            } else {
                // The stored value is shown read-only at the same 40dp height as the text field,
                // so the rows below keep their position.
                Row(Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        MemberInfoState.memberInfoState.walletBalance,
                        Modifier.fillMaxWidth(),
                        style = TextStyle(color = ThemeColors.current().primaryText, fontSize = 14.sp)
                    )
                }
            }
        }

        AppDivider(Modifier.padding(start = 14.dp, end = 14.dp, bottom = 4.dp))

        Text("手机验证码", Modifier.padding(start = 14.dp, top = 14.dp), style = labelTextStyle(16.sp, 22.sp))

        Row(
            Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The code can only be entered for a valid phone number with no pending verification state
            val codeEnabled by remember(isPhoneValid, vm.getVerifyState()) {
                // A valid phone with verify state NONE gives true. Once the state leaves NONE,
                // both the code field and the send button are disabled, even with a valid phone.
                derivedStateOf { isPhoneValid && vm.getVerifyState() == VerifyState.NONE }
            }
            // Held in a remembered state list with MaxLengthFilter(6) ahead of VerifyCodeFilter,
            // in that order.
            val codeFilters = remember { mutableStateListOf(MaxLengthFilter(6), VerifyCodeFilter()) }
            AppTextField(
                modifier = Modifier.height(40.dp).weight(1f)
                    .onFocusChanged { onCodeChange?.invoke(it) }
                    .codeInputModifier(),
                value = vm.getCode(),
                hint = "请输入手机验证码",
                autoFocus = true,
                enabled = codeEnabled,
                onValueChange = { vm.updateCode(it) },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                maxLines = 1,
                timeoutMillis = timeoutMillis,
                inputFilters = codeFilters
            )

            // Shares codeEnabled with the code field, and the fourth argument is true when the
            // phone value contains "*". Sending goes through vm.sendSms(), clicks go through
            // vm.onCodeButtonClick(), and state changes go through vm.onCodeStateChange.
            VerifyCodeButton(
                Modifier.padding(start = 10.dp),
                codeEnabled,
                { vm.onCodeStateChange(it) },
                vm.getPhone().contains("*"),
                null,
                { vm.sendSms() },
                {},
                { vm.onCodeButtonClick() }
            )
        }

        // Read from vm.voiceCodeVisible, so the link appears only once the vm sets it; tapping the
        // row opens the dialog rather than sending directly.
        if (vm.voiceCodeVisible.value) {
            AppDivider(Modifier.padding(start = 14.dp, bottom = 4.dp))
            Row(
                Modifier.padding(start = 14.dp, top = 4.dp).wrapContentWidth()
                    .clickableSingle(onClick = { showVoiceDialog = true })
            ) {
                Text(
                    "未收到验证码？试试",
                    style = TextStyle(color = ThemeColors.current().secondaryText, fontSize = 12.sp)
                )
                Text(
                    "语音验证码",
                    style = TextStyle(color = ThemeColors.current().accent, fontSize = 12.sp)
                )
            }
        }

        // An empty tip omits the text entirely, leaving no padding gap.
        if (tip.isNotEmpty()) {
            Text(
                tip,
                Modifier.padding(start = 14.dp, top = 14.dp, end = 14.dp),
                style = TextStyle(color = ThemeColors.current().secondaryText, fontSize = 14.sp)
            )
        }

        // showVoiceOption toggles only this note; the voice link above follows vm.voiceCodeVisible
        // alone.
        if (showVoiceOption) {
            Text(
                "手机号码将有助于您找回账号，同时也是客服人员确认您身份的重要依据",
                Modifier.padding(start = 14.dp, top = 10.dp, end = 14.dp),
                style = TextStyle(color = ThemeColors.current().secondaryText, fontSize = 12.sp)
            )
        }

        if (showCodeInput) {
            // Calls vm.isPhoneValid() directly instead of the derived value. With enabled true, a
            // valid phone and code "1" enable the button, while an empty code disables it whatever
            // the other checks give.
            AppButton(
                Modifier.padding(start = 14.dp, top = 14.dp, end = 14.dp).fillMaxWidth().height(AppButtonHeight),
                hint,
                onClick = onSubmit,
                enabled = enabled && vm.isPhoneValid() && vm.getCode().isNotEmpty(),
                background = rememberButtonBackground(ThemeColors.current().button.background)
            )
        }
    }

    if (showVoiceDialog) {
        // Confirm closes the dialog before calling vm.sendVoiceCode(); dismiss and cancel only
        // close it.
        AppDialog(
            title = "语音验证码",
            message = "我们将通过电话方式告知您验证码，请点击确定获取，并注意接听来电",
            onDismissRequest = { showVoiceDialog = false },
            onConfirm = {
                showVoiceDialog = false
                vm.sendVoiceCode()
            },
            onCancel = { showVoiceDialog = false }
        )
    }
    // Placed outside the Column, so the picker and the loading view compose whatever the form
    // flags are; LoadingView is driven by vm.loading.
    CityPicker(vm)
    LoadingView(vm.loading.value, null)
}
