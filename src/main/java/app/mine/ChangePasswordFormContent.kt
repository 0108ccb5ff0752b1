package app.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.binding.VerifyCodeButton
import app.mine.ui.PrivacyNotice
import app.sport.api.isPwdFormatOk
import app.ui.ErrorViews
import app.ui.TextFieldCore
import app.ui.TipText
import app.ui.textButton
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import theme.appColors
import password.ModifyPasswordVm
import password.modifyPassword
import password.modifyPasswordByPhone
import password.verifyCode

/**
 * Content for the change-password scaffold. The three focus flags come from the screen, so each
 * one is the same state object for the whole life of the screen.
 */
class ChangePasswordFormContent(
    val modifyPwdVm: ModifyPasswordVm,
    val focusManager: FocusManager,
    val navController: androidx.navigation.NavHostController,
    val oldPwdVisible: MutableState<Boolean>,
    val newPwdVisible: MutableState<Boolean>,
    val confirmPwdVisible: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        Column(Modifier.padding(contentPadding).fillMaxSize()) {
            // step is read from state, so a change of step recomposes this content and switches
            // branches. 0 shows only the next-step button, and any other value shows the full
            // form.
            val step = modifyPwdVm.step.value
            if (step == 0) {
                // First step (members with a phone): the code sent to that phone, then 下一步.
                Column(Modifier.padding(top = 14.dp).fillMaxWidth().background(appColors().panelBackground).padding(14.dp)) {
                    Text("手机号  " + modifyPwdVm.getPhone(), style = TextStyle(color = appColors().labelColor, fontSize = 16.sp))
                    Row(Modifier.padding(top = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                        TextFieldCore(
                            modifier = Modifier.weight(1f).height(40.dp), value = modifyPwdVm.verifyCode.value, hint = "请输入验证码",
                            singleLine = true, onValueChange = { modifyPwdVm.verifyCode.value = it.filter(Char::isDigit).take(6) }
                        )
                        VerifyCodeButton(Modifier.padding(start = 10.dp), true, { true }, true, null, { modifyPwdVm.sendSmg() }, {}, {})
                    }
                }
                textButton(
                    Modifier.padding(14.dp).fillMaxWidth().height(44.dp), "下一步", color = appColors().buttonText,
                    backgroundColor = appColors().accent, enabled = modifyPwdVm.verifyCode.value.length == 6,
                    onClick = { focusManager.clearFocus(); modifyPwdVm.viewModelScope.launch { modifyPwdVm.verifyCode() } }
                )
            } else {
                // The hint checks run in a fixed order and only the first failure is shown: old or
                // new format, then old equal to new, then confirm format, then new differing from
                // confirm. A field that is empty skips its checks. For example, new filled and
                // confirm empty gives no mismatch hint.
                // Validation hint shown above the fields; empty when the input is acceptable
                val hintContent =
                    if ((modifyPwdVm.oldPassword().isNotEmpty() && !modifyPwdVm.oldPassword()
                            .isPwdFormatOk()) || (modifyPwdVm.newPassword().isNotEmpty() && !modifyPwdVm.newPassword()
                            .isPwdFormatOk())
                    ) {
                        "密码长度为8-12位，字母+数字的组合"
                    } else if (modifyPwdVm.oldPassword().isNotEmpty() && modifyPwdVm.newPassword()
                            .isNotEmpty() && modifyPwdVm.oldPassword().equals(modifyPwdVm.newPassword())
                    ) {
                        "新密码不能与原密码一致，请重新输入"
                    } else if (modifyPwdVm.confirmPassword().isNotEmpty() && !modifyPwdVm.confirmPassword()
                            .isPwdFormatOk()
                    ) {
                        "密码长度为8-12位，字母+数字的组合"
                    } else if (modifyPwdVm.newPassword().isNotEmpty() && modifyPwdVm.confirmPassword()
                            .isNotEmpty() && !modifyPwdVm.newPassword().equals(modifyPwdVm.confirmPassword())
                    ) {
                        "两次密码输入不一致，请重新输入"
                    } else {
                        ""
                    }
                // The hint always takes the first slot, above the fields.
                TipText(Modifier.padding(start = 14.dp, top = 10.dp), hintContent)

                // Members with a phone proved it by the code; the others give their old password.
                if (!modifyPwdVm.hasPhone.value) {
                    PasswordField("原密码", modifyPwdVm.oldPassword(), "请输入原密码", oldPwdVisible) { modifyPwdVm.oldPassword.value = it }
                }
                PasswordField("新密码", modifyPwdVm.newPassword(), "请输入8-12字母+数字的组合", newPwdVisible) { modifyPwdVm.password.value = it }
                PasswordField("确认新密码", modifyPwdVm.confirmPassword(), "请再次输入密码", confirmPwdVisible) { modifyPwdVm.confirmPassword.value = it }

                // The hint alone cannot gate submit, because empty fields skip every check. With
                // all three fields blank the hint is "", yet submit stays disabled.
                val canSubmit = (modifyPwdVm.hasPhone.value || modifyPwdVm.oldPassword().isNotEmpty()) && modifyPwdVm.newPassword().isNotEmpty() &&
                        modifyPwdVm.confirmPassword().isNotEmpty() && hintContent.isEmpty()
                textButton(
                    Modifier.padding(14.dp).fillMaxWidth().height(44.dp), "提交", color = appColors().buttonText,
                    backgroundColor = appColors().accent, enabled = canSubmit, onClick = ::submit
                )
            }
            // The footer sits after the step branch, so it shows on both steps.
            PrivacyNotice(navController, text = "如需帮助，请")
        }
    }

    /** A labelled, masked password field; [focused] follows its focus and colours the line under it. */
    @Composable
    private fun PasswordField(label: String, value: String, hint: String, focused: MutableState<Boolean>, onValueChange: (String) -> Unit) {
        Text(label, Modifier.padding(start = 14.dp, top = 14.dp), style = TextStyle(color = appColors().labelColor, fontSize = 16.sp, fontWeight = FontWeight.Medium))
        TextFieldCore(
            modifier = Modifier.padding(horizontal = 14.dp).fillMaxWidth().height(40.dp).onFocusChanged { focused.value = it.isFocused },
            value = value, hint = hint, singleLine = true, onValueChange = onValueChange,
            visualTransformation = PasswordVisualTransformation()
        )
        // Reading the focus flag here makes the divider recompose whenever the field gains or
        // loses focus.
        ErrorViews.divider(Modifier.padding(horizontal = 14.dp), color = if (focused.value) appColors().accent else appColors().divider)
    }

    /** Sends the new password (by the phone code, or with the old one); on success the page closes. */
    private fun submit() {
        focusManager.clearFocus()
        modifyPwdVm.setLoading(true)
        val done: (Boolean) -> Unit = { success ->
            modifyPwdVm.setLoading(false)
            if (success) {
                ErrorViews.showToast("密码修改成功")
                navController.popBackStack()
            }
        }
        modifyPwdVm.viewModelScope.launch {
            if (modifyPwdVm.hasPhone.value) modifyPwdVm.modifyPasswordByPhone(done) else modifyPwdVm.modifyPassword(done)
        }
    }
}
