/*
 * Renders a login form that switches between a login layout and a registration layout according to
 * viewModel.isLoading(), reading and writing every field value through the view model. The invoke
 * operator builds the whole tree: a dialog driven by loginVisible, a header, account and password
 * fields, mode-specific extras, a submit button and a row of secondary actions. Each field's focus
 * is written into one of the passed-in MutableState flags, which the same tree then reads back to
 * style borders and hints. The State validity flags come from the caller and are only read here.
 * Submitting, switching modes, guest entry and password recovery are all handed to view model
 * calls or helper functions.
 */
package app.actions

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util2.ValidationPatterns
import captcha.CaptchaViewModel
import app.compose.AppShapes.buttonShape as ButtonShape
import app.compose.clickableNoRipple
import login.AgreementRow
import login.*
import app.theme.AppTheme
import app.actions.LoginButtonColors as AppButtonDefaults
import app.ui.TextFieldWithIcon
import app.validation.isValidPassword
import com.mgty.eqzd.R

/**
 * Login screen with registration/login form
 *
 * 登录界面类，包含登录表单、验证逻辑和底部区域内容
 */
internal class LoginScreen(
    private val loginVisible: MutableState<Boolean>,
    private val viewModel: LoginVm,
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    private val context: Context,

    // 其他参数
    private val navController: androidx.navigation.NavHostController,
    private val captchaViewModel: CaptchaViewModel,
    private val accountEnabled: MutableState<Boolean>,
    private val accountValid: State<Boolean>,
    private val passwordEnabled: MutableState<Boolean>,
    private val passwordValid: State<Boolean>,
    private val confirmEnabled: MutableState<Boolean>,
    private val confirmValid: State<Boolean>
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // The outer Box fills the screen, so the dialog and the form share one full-size
        // container. contentPadding is applied only to the inner scrolling Column, whose
        // imePadding keeps lower fields and the submit button reachable while the keyboard is
        // open.
        Box(modifier = Modifier.fillMaxSize()) {
            // The dialog is the first child of the Box and receives the same loginVisible state
            // this class holds, so whoever flips that flag controls whether it shows.
            LoginDialog(loginVisible)

            // ========== 中间滚动区域 ==========
            Column(
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .imePadding()
            ) {
                LoginHeader()

                Column(
                    modifier = Modifier
                        .padding(horizontal = 30.dp)
                        .fillMaxWidth()
                ) {

                    // onFocusChanged copies the field's focus into accountEnabled, and inputBorder
                    // and the hint below read that flag. The second argument of inputBorder is
                    // isLoading() and accountValid combined, so it is false whenever isLoading()
                    // is false, whatever accountValid holds.
                    TextFieldWithIcon(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .onFocusChanged { accountEnabled.value = it.isFocused }
                            .inputBorder(accountEnabled.value, viewModel.isLoading() && accountValid.value),
                        value = viewModel.getAccount(),
                        hint = "请输入账号",
                        onValueChange = { viewModel.setAccount(it) },
                        textColor = AppTheme.get().colors.text,
                        hintColor = AppTheme.get().colors.hint,
                        cursorBrush = androidx.compose.ui.graphics.SolidColor(AppTheme.get().colors.accent),
                        leadingIcon = { Icon(Icons.Default.Person, null) }
                    )

                    // Mode, focus and validity are passed separately, leaving InputHint to decide
                    // when the rule text appears. The text describes the account format, but the
                    // check that gates submitting is ValidationPatterns.ACCOUNT further down.
                    InputHint(
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        text = "4-11位，最少两个字母+数字组合，首位为字母",
                        isRegister = viewModel.isLoading(),
                        focused = accountEnabled.value,
                        isError = accountValid.value
                    )

                    // 密码框
                    PasswordTextField(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .onFocusChanged { passwordEnabled.value = it.isFocused }
                            .inputBorder(passwordEnabled.value, viewModel.isLoading() && passwordValid.value),
                        value = viewModel.getPassword(),
                        placeholder = "请输入密码",
                        onValueChange = { viewModel.setPassword(it) },
                        textColor = AppTheme.get().colors.text,
                        placeholderColor = AppTheme.get().colors.hint,
                        leadingIcon = { Icon(Icons.Default.Lock, null) },
                        visibleIcon = R.mipmap.icon_login_eye_on,
                        hiddenIcon = R.mipmap.icon_login_eye_off,
                        iconTint = AppTheme.get().colors.accent,
                        cursorColor = AppTheme.get().colors.accent
                    )

                    // Wired the same way as the account hint but bound to the password focus flag
                    // and passwordValid. Submitting relies on isValidPassword, not on this text.
                    InputHint(
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        text = "8-12位，字母+数字的组合",
                        isRegister = viewModel.isLoading(),
                        focused = passwordEnabled.value,
                        isError = passwordValid.value
                    )

                    // 仅在注册模式显示确认密码
                    if (viewModel.isLoading()) {
                        // Wrapping the confirm field, its hint and the agreement row in one Column
                        // makes them a single conditional block that appears and disappears with
                        // the mode.
                        Column {
                            // Unlike the two fields above, the error argument of inputBorder here
                            // is confirmValid alone, without isLoading(). That gives the same
                            // result, because this field is only composed when isLoading() is
                            // true.
                            PasswordTextField(
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .onFocusChanged { confirmEnabled.value = it.isFocused }
                                    .inputBorder(confirmEnabled.value, confirmValid.value),
                                value = viewModel.getConfirmPassword(),
                                placeholder = "确认密码",
                                onValueChange = { viewModel.setConfirmPassword(it) },
                                textColor = AppTheme.get().colors.text,
                                placeholderColor = AppTheme.get().colors.hint,
                                leadingIcon = { Icon(Icons.Default.Lock, null) },
                                visibleIcon = R.mipmap.icon_login_eye_on,
                                hiddenIcon = R.mipmap.icon_login_eye_off,
                                iconTint = AppTheme.get().colors.accent,
                                cursorColor = AppTheme.get().colors.accent
                            )
                            // Passes the constants isRegister = true and focused = false instead
                            // of the mode and the confirm field's focus flag, so of this hint's
                            // inputs only confirmValid varies.
                            InputHint(
                                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                                text = "两次密码输入不一致",
                                isRegister = true,
                                focused = false,
                                isError = confirmValid.value
                            )
                            // 用户协议勾选
                            Row(
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The checkbox shows viewModel.agreementAccepted and reports
                                // changes through setAgreementAccepted. That same value is the
                                // first gate of canSubmit in registration mode.
                                RoundCheckbox(null, viewModel.agreementAccepted.value, null) {
                                    viewModel.setAgreementAccepted(it)
                                }
                                AgreementRow(navController, Modifier.padding(start = 4.dp), 12.sp)
                            }
                        }
                    }

                    // 登录模式：记住密码与忘记密码
                    if (!viewModel.isLoading()) {
                        // Shown only when isLoading() is false, the exact complement of the
                        // registration block, so only one of the two blocks is composed at a time.
                        Row(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // rememberPassword is only shown and updated here; its effect, if any,
                            // is left to the view model.
                            RoundCheckbox(null, viewModel.rememberPassword.value, null) {
                                viewModel.setRememberPassword(it)
                            }
                            Text(
                                text = "记住密码",
                                modifier = Modifier.padding(start = 4.dp),
                                style = TextStyle(color = AppTheme.get().colors.secondaryText, fontSize = 14.sp)
                            )
                            // The weighted Spacer takes all remaining width in the Row, pushing
                            // the forgot-password text to the right edge while the checkbox and
                            // its label stay on the left.
                            Spacer(modifier = Modifier.weight(1f))
                            // clickableNoRipple makes the text tappable without a ripple. The
                            // handler passes focusManager along with navController to
                            // openForgetPassword.
                            Text(
                                text = "忘记密码",
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .clickableNoRipple(onClick = { openForgetPassword(focusManager, navController) }),
                                style = TextStyle(color = AppTheme.get().colors.secondaryText, fontSize = 14.sp)
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    // 注册需勾选协议且账号、密码格式正确、两次密码一致；登录只需账号和密码非空
                    val canSubmit = if (viewModel.isLoading()) {
                        // Registration mode checks the agreement first and stops there: with the
                        // box unchecked, the button stays disabled whatever the fields hold.
                        if (!viewModel.agreementAccepted.value) {
                            false
                        } else {
                            // Example: with the agreement checked, an account matching ACCOUNT and
                            // a password that isValidPassword accepts, a confirmation differing by
                            // one character still gives false at the last comparison. The mismatch
                            // alone keeps the button disabled.
                            val account = viewModel.getAccount()
                            // && evaluates left to right, so the pattern match and the password
                            // checks are skipped once the account is null.
                            account != null && ValidationPatterns.ACCOUNT.matches(account) &&
                                isValidPassword(viewModel.getPassword()) &&
                                viewModel.getConfirmPassword() == viewModel.getPassword()
                        }
                    } else {
                        // Login mode only requires both strings to be non-empty, with no format
                        // check. For example, account "a" and password "1" enable the button.
                        viewModel.getAccount().isNotEmpty() && viewModel.getPassword().isNotEmpty()
                    }

                    // canSubmit is recomputed on each composition and only sets enabled. The click
                    // handler calls viewModel.login in both modes with the focus manager, context,
                    // navController and captcha view model, leaving the difference between logging
                    // in and registering to the view model. The colour arguments repeat the
                    // theme's button background and text, the second copy of each at alpha 0.5 and
                    // 0.8.
                    PrimaryButton(
                        text = if (viewModel.isLoading()) "注册" else "登录",
                        onClick = { viewModel.login(focusManager, context, navController, captchaViewModel) },
                        enabled = canSubmit,
                        shape = ButtonShape,
                        colors = AppButtonDefaults.buttonColors(
                            AppTheme.get().colors.buttonBackground,
                            AppTheme.get().colors.buttonBackground.copy(alpha = 0.5f),
                            AppTheme.get().colors.buttonText,
                            AppTheme.get().colors.buttonText.copy(alpha = 0.8f)
                        )
                    )

                    // The two action items share the free width equally through weight(1f). The
                    // customer-service entry has no weight, so it is measured at its own width
                    // before the remaining space is split.
                    Row(
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Tapping calls toggleMode. The icon and the label both follow
                        // isLoading(), offering the login entry while in registration mode and the
                        // registration entry otherwise.
                        LoginActionItem(
                            modifier = Modifier
                                .weight(1f)
                                .clickable { viewModel.toggleMode() },
                            iconRes = if (!viewModel.isLoading()) R.mipmap.icon_login_register else R.mipmap.icon_login_login_now,
                            text = if (viewModel.isLoading()) "立即登录" else "立即注册"
                        )
                        // Guest entry hands only the focus manager to enterAsVisitor, unlike the
                        // forgot-password link, which also passes navController.
                        LoginActionItem(
                            modifier = Modifier
                                .weight(1f)
                                .clickable { enterAsVisitor(focusManager) },
                            iconRes = R.mipmap.icon_login_visitor,
                            text = "游客进入"
                        )
                        // The icon is supplied as a trailing lambda, so CustomerServiceEntry
                        // decides where SupportIconContent is placed and what a tap does with
                        // navController.
                        CustomerServiceEntry(navController) {
                            SupportIconContent(Modifier)
                        }
                    }
                }
            }
        }
    }
}
