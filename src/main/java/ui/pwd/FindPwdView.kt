/*
 * Renders a four-stage password recovery screen driven by an integer step that the caller owns: 0
 * verifies identity by username plus phone or email, 1 takes a verification code, 2 sets a new
 * password, and 3 shows success. FindPwdView picks the sub-view from step, and each sub-view reads
 * its fields from the shared FindPwdViewModel and reports edits and button presses back through
 * that model's setters and actions. The chosen tab is kept in vm.verifyType (0 phone, 1 email),
 * and it selects both the step-0 form and the step-1 code hint. A captcha view model is created
 * once at the top and passed into both step-0 forms, and a loading dialog driven by vm.loading
 * overlays every step.
 */
package ui.pwd

import android.text.TextUtils
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import area.AreaPickerDialog
import captcha.CaptchaContent as CaptchaDialog
import captcha.CaptchaViewModel
import code.SendCodeButton
import com.mgty.eqzd.R
import config.appSettings
import ext.DiamondShape
import ext.bottomLine
import app.compose.imagePainter
import ext.inputBox
import app.compose.noRippleClickable
import app.ui.placeholder.LoadingDialog
import route.navigateToLogin
import service.CustomerServiceText
import app.ui.textStyle
import app.theme3.themeColors
import timber.log.Timber
import app.actions.FormRow
import app.validation.isValidPassword
import app.findpwd.FindPwdVm as FindPwdViewModel
import widget.ButtonHeight
import widget.DigitFilter
import widget.FilterInputField
import widget.InputField
import app.ui.LineDivider
import app.ui.MaxLengthFilter
import app.ui.AppScaffold as PageScaffold
import widget.PasswordField
import widget.PhoneNumberFilter
import widget.PrimaryButton
import app.ui.TextInputFilter as TextFilter
import app.ui.TitleBar
import androidx.navigation.NavHostController

@Composable
fun FindPwdView(
    navController: NavHostController,
    vm: FindPwdViewModel,
    step: Int,
    step0: () -> Unit,
    step1: () -> Unit
) {
    // Keyed on step, so it logs on first composition and then only when the step value changes,
    // not on every recomposition.
    LaunchedEffect(step) {
        Timber.tag("test").d("LaunchedEffect step=$step")
    }
    rememberCoroutineScope()
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions and both step-0 forms share one captcha model; the dialog composed next reads
    // the same instance.
    val captchaVm: CaptchaViewModel = viewModel()
    // Composed at every step, outside the scaffold; whether anything appears depends only on
    // captchaVm's state.
    CaptchaDialog(captchaVm)

    // The title bar's back action passes the current step to vm.back together with the nav
    // controller, leaving the choice between stepping back and leaving the screen to the view
    // model.
    PageScaffold(
        topBar = {
            TitleBar(
                title = "找回密码",
                onBack = { vm.back(step, navController) }
            )
        }
    ) { contentPadding ->
        // Going back from the code or password step returns to identity verification
        BackHandler(enabled = step == 1 || step == 2) {
            // On steps 0 and 3 the handler is disabled, so system back falls through to whatever
            // handler sits below it, such as the navigation back stack.
            step0()
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Steps 0 and 1 both light only the first marker, because the code check counts as
            // part of identity verification.
            StepIndicator(
                Modifier.background(themeColors().headerBackground).fillMaxWidth().padding(14.dp),
                step
            )
            Spacer(Modifier.height(10.dp))
            // Step 3 replaces the whole form area, so the tabs, the card and the customer-service
            // hint are all hidden on the success screen.
            if (step == 3) {
                SuccessView(navController)
            } else {
                // Tabs stay visible on step 1 too; switching there changes vm.verifyType, which
                // changes only Step1View's hint text and does not return to step 0.
                if (step == 0 || step == 1) {
                    val tabs = arrayOf("手机验证", "邮箱验证")
                    Row(
                        Modifier.height(48.dp)
                            .background(themeColors().cardBackground)
                            .fillMaxWidth()
                            .padding(horizontal = 14.dp)
                    ) {
                        tabs.forEachIndexed { index, title ->
                            val selected = index == vm.verifyType
                            // The unselected tab uses a fully transparent gradient and a
                            // transparent bottom line, so both states pass through the same
                            // background(Brush) and bottomLine modifiers with only the colours
                            // differing.
                            Box(
                                modifier = Modifier.weight(1f)
                                    .fillMaxHeight()
                                    .noRippleClickable(onClick = { vm.selectVerifyType(index) })
                                    .background(
                                        if (selected) themeColors().tab.brush
                                        else Brush.horizontalGradient(listOf(Color.Transparent, Color.Transparent))
                                    )
                                    .bottomLine(if (selected) themeColors().tab.indicator else Color.Transparent, 2),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    title,
                                    color = if (selected) themeColors().textPrimary else themeColors().textSecondary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                    }
                    LineDivider(Modifier.padding(horizontal = 14.dp))
                }
                Column(
                    Modifier.fillMaxWidth()
                        .background(themeColors().cardBackground)
                        .padding(top = 24.dp, bottom = 20.dp)
                ) {
                    // The else branch catches any step other than 0 to 2. Step 3 never gets here
                    // because of the check above, so an unexpected value just leaves the card
                    // empty.
                    when (step) {
                        0 -> {
                            // Both effects run whichever tab is shown. Editing the username clears
                            // the phone and email errors, and each effect also runs once when step
                            // 0 is entered.
                            LaunchedEffect(vm.username, vm.phone) {
                                vm.clearPhoneError()
                            }
                            LaunchedEffect(vm.username, vm.email.value) {
                                vm.clearEmailError()
                            }
                            // Index 0 of the tab array is the phone tab, so verifyType 0 shows the
                            // phone form and any other value shows the email form.
                            if (vm.verifyType == 0) {
                                Step0PhoneView(navController, vm, captchaVm)
                            } else {
                                Step0EmailView(navController, vm, captchaVm)
                            }
                        }
                        1 -> Step1View(vm)
                        2 -> Step2View(vm)
                        else -> {}
                    }
                }
                // Shown under the card on steps 0 to 2 only.
                CustomerServiceText(
                    navController,
                    Modifier.padding(horizontal = 14.dp).padding(top = 24.dp),
                    "如果用户名没有绑定手机号和邮箱，请 ",
                    " 找回密码",
                    underline = false
                )
            }
        }
    }
    // Placed outside the scaffold so it covers the title bar and content of every step, including
    // the success view.
    LoadingDialog(vm.loading.value, null)
}

/**
 * Marker 1 is always active because step >= 0 holds for every valid step. Marker 2 turns on at
 * step 2 and marker 3 at step 3; for example step 1 lights marker 1 only. The labels follow the
 * same thresholds, and the first label is always in the primary colour.
 */
@Composable
fun StepIndicator(modifier: Modifier, step: Int) {
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            StepItem(Modifier.weight(1f), "1", step >= 0)
            StepItem(Modifier.weight(1f), "2", step >= 2)
            StepItem(Modifier.weight(1f), "3", step >= 3)
        }
        Row(Modifier.padding(top = 10.dp).fillMaxWidth()) {
            Box(Modifier.weight(1f)) {
                Text(
                    "身份验证",
                    Modifier.align(Alignment.Center),
                    style = TextStyle(color = themeColors().textPrimary, fontSize = 12.sp)
                )
            }
            Box(Modifier.weight(1f)) {
                Text(
                    "修改密码",
                    Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = if (step >= 2) themeColors().textPrimary else themeColors().textSecondary,
                        fontSize = 12.sp
                    )
                )
            }
            Box(Modifier.weight(1f)) {
                Text(
                    "完成",
                    Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = if (step >= 3) themeColors().textPrimary else themeColors().textSecondary,
                        fontSize = 12.sp
                    )
                )
            }
        }
    }
}

@Composable
fun StepItem(modifier: Modifier, text: String, active: Boolean) {
    // The Box stacks its children in order: a full-width 2dp line, then the diamond, then the
    // number on top. Neighbouring items' lines meet at their edges and form one continuous track.
    Box(modifier, contentAlignment = Alignment.Center) {
        Spacer(
            Modifier.fillMaxWidth().height(2.dp)
                .background(if (active) themeColors().step.active else themeColors().step.inactive)
        )
        // Rotated square behind the step number
        Spacer(
            Modifier.rotate(45f).size(16.dp)
                .background(if (active) themeColors().step.active else themeColors().step.inactive, DiamondShape)
        )
        Text(
            text,
            style = TextStyle(
                color = if (active) themeColors().step.activeText else themeColors().textSecondary,
                fontSize = 12.sp
            )
        )
    }
}

// -------------------------------------------------------------------------
//  步骤 0：邮箱验证
// -------------------------------------------------------------------------
@Composable
fun Step0EmailView(navController: NavHostController, vm: FindPwdViewModel, captchaVm: CaptchaViewModel) {
    // Read during composition because the click lambda below cannot call a composable; it is
    // handed to verifyEmail when the button is pressed.
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp)) {
        // Remembered inside this form, so it resets when the email tab is left. The effect runs
        // after composition, so the banner shows one frame after emailError becomes non-empty and
        // hides once it is emptied.
        val isRequiredError = remember { mutableStateOf(false) }
        LaunchedEffect(vm.emailError.value) {
            isRequiredError.value = !TextUtils.isEmpty(vm.emailError.value)
        }
        // The message text reads vm.emailError directly, so the banner always shows the current
        // error string while visible.
        AnimatedVisibility(visible = isRequiredError.value) {
            Row(Modifier.padding(bottom = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(imagePainter(R.mipmap.icon_warning_tip), null, Modifier.padding(end = 4.dp).size(22.dp))
                Text(vm.emailError.value, color = themeColors().error, fontSize = 14.sp)
            }
        }
        Text("用户名", style = textStyle(16.sp, 22.sp))
        // The username is the same vm.username the phone form edits, so switching tabs keeps what
        // was typed.
        InputField(
            Modifier.height(40.dp).inputBox(),
            vm.username,
            "请输入用户名",
            { vm.setUsername(it) },
            16.sp
        )
        LineDivider()
        Text("邮箱", Modifier.padding(top = 24.dp), style = textStyle(16.sp, 22.sp))
        // The only limit here is 50 characters through MaxLengthFilter. The email format is not
        // checked in this view.
        FilterInputField(
            Modifier.height(40.dp).inputBox(),
            vm.email.value,
            "请输入绑定邮箱",
            onValueChange = { vm.setEmail(it) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
            fontSize = 16.sp,
            inputFilters = listOf(MaxLengthFilter(50))
        )
        LineDivider(Modifier.padding(bottom = 24.dp))
        // Enabled as soon as both fields are non-empty; any further checking is left to
        // verifyEmail, which also receives the captcha model.
        PrimaryButton(
            text = "下一步",
            enabled = vm.username.isNotEmpty() && vm.email.value.isNotEmpty(),
            onClick = { vm.verifyEmail(context, captchaVm) }
        )
    }
}

// -------------------------------------------------------------------------
//  步骤 0：手机号验证
// -------------------------------------------------------------------------
@Composable
fun Step0PhoneView(navController: NavHostController, vm: FindPwdViewModel, captchaVm: CaptchaViewModel) {
    // Captured for the same reason as in the email form and passed to verifyPhone.
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp)) {
        // Mirrors whether phoneError is non-empty, with the same one-frame lag and the same reset
        // when the phone tab is left as the email form.
        val isRequiredError = remember { mutableStateOf(false) }
        LaunchedEffect(vm.phoneError.value) {
            isRequiredError.value = !TextUtils.isEmpty(vm.phoneError.value)
        }
        AnimatedVisibility(visible = isRequiredError.value) {
            Row(Modifier.padding(bottom = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(imagePainter(R.mipmap.icon_warning_tip), null, Modifier.padding(end = 4.dp).size(22.dp))
                Text(vm.phoneError.value, color = themeColors().error, fontSize = 14.sp)
            }
        }
        Text("用户名", style = textStyle(16.sp, 22.sp))
        InputField(
            Modifier.height(40.dp).inputBox(),
            vm.username,
            "请输入用户名",
            { vm.setUsername(it) },
            16.sp
        )
        LineDivider()
        Text("手机号码", Modifier.padding(top = 24.dp), style = textStyle(16.sp, 22.sp))
        // This row adds its own 14dp horizontal padding inside the column's, so the phone row is
        // indented further than the username field.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The area code can only be picked when no region is configured
            if (appSettings().regionCode.length == 0) {
                // A null countryArea shows "+86". Tapping the code calls showAreaPicker, and the
                // picker composed at the end of this view reads that request from the same vm.
                val area = vm.countryArea.value
                Text(
                    area?.areaCode ?: "+86",
                    Modifier.width(40.dp).clickable { vm.showAreaPicker() },
                    style = TextStyle(color = themeColors().textSecondary, fontSize = 16.sp)
                )
                Spacer(
                    Modifier.padding(end = 12.dp).size(1.dp, 15.dp)
                        .background(themeColors().textSecondary)
                )
            }
            // Input runs through PhoneNumberFilter and then MaxLengthFilter(11), so the stored
            // phone is capped at 11 characters.
            FilterInputField(
                Modifier.height(40.dp).inputBox(),
                vm.phone,
                "请输入绑定手机号",
                onValueChange = { vm.setPhone(it) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                fontSize = 16.sp,
                inputFilters = listOf<TextFilter>(PhoneNumberFilter(), MaxLengthFilter(11))
            )
        }
        LineDivider(Modifier.padding(bottom = 24.dp))
        // Enabled once the username and phone are non-empty, regardless of whether the phone has
        // reached 11 digits.
        PrimaryButton(
            text = "下一步",
            enabled = vm.username.isNotEmpty() && vm.phone.isNotEmpty(),
            onClick = { vm.verifyPhone(context, captchaVm) }
        )
    }
    // Composed outside the column for as long as the phone form is shown, so its visibility is
    // governed only by vm.
    AreaPickerDialog(vm)
}

// -------------------------------------------------------------------------
//  步骤 1：验证码验证
// -------------------------------------------------------------------------
@Composable
fun Step1View(vm: FindPwdViewModel) {
    Column(Modifier.padding(horizontal = 14.dp).fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Remembered so the same filter instances are passed on each recomposition. Input is
            // capped at 6 characters and restricted to digits.
            val codeFilters = remember { mutableStateListOf<TextFilter>(MaxLengthFilter(6), DigitFilter()) }
            FilterInputField(
                Modifier.height(40.dp).weight(1f).inputBox(),
                vm.code.value,
                if (vm.verifyType == 0) "请输入手机验证码" else "请输入邮箱验证码",
                singleLine = true,
                autoFocus = true,
                onValueChange = { vm.setCode(it) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                maxLines = 1,
                fontSize = 14.sp,
                inputFilters = codeFilters
            )
            // Sending the code and starting or stopping the countdown are forwarded to the view
            // model's sendCode, startCountdown and stopCountdown. The first lambda turns its
            // argument into display text with toString.
            SendCodeButton(
                Modifier.padding(start = 10.dp),
                true,
                { it.toString() },
                false,
                null,
                { vm.sendCode() },
                { vm.startCountdown() },
                { vm.stopCountdown() }
            )
        }
        LineDivider(Modifier.padding(top = 10.dp, bottom = 24.dp))
        // With the filters above, length 6 means exactly six digits; for example "12345" keeps the
        // button disabled.
        PrimaryButton(
            text = "下一步",
            enabled = vm.code.value.length == 6,
            onClick = { vm.verifyCode() }
        )
    }
}

// -------------------------------------------------------------------------
//  步骤 2：重置密码
// -------------------------------------------------------------------------
@Composable
fun Step2View(vm: FindPwdViewModel) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp)) {
        // Both checks are false while their field is empty, so no error shows before typing. For
        // example, password "abc12345" with confirm "abc1234" gives mismatch true, while an empty
        // confirm gives false.
        val formatError = vm.password.value.length > 0 && !isValidPassword(vm.password.value)
        val mismatch = vm.confirmPassword.value.length > 0 && vm.password.value != vm.confirmPassword.value
        // Shown only for a non-empty password that isValidPassword rejects, and it hides again as
        // soon as the field is cleared.
        AnimatedVisibility(visible = formatError) {
            Row(Modifier.padding(bottom = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(imagePainter(R.mipmap.icon_warning_tip), null, Modifier.padding(end = 4.dp).size(22.dp))
                Text("请输入8-12位字母+数字的组合", color = themeColors().error, fontSize = 14.sp)
            }
        }
        Text("请输入密码", style = textStyle(16.sp, 22.sp))
        PasswordField(
            Modifier.fillMaxWidth().height(40.dp).inputBox(),
            vm.password.value,
            "请输入8-12位字母+数字的组合",
            onValueChange = { vm.setPassword(it) },
            fontSize = 16.sp,
            visibleIcon = R.mipmap.icon_login_eye_on,
            hiddenIcon = R.mipmap.icon_login_eye_off
        )
        LineDivider(Modifier.padding(bottom = 24.dp))
        Text("确认密码", style = textStyle(16.sp, 22.sp))
        // FormRow is given the mismatch flag, so its "passwords differ" message tracks the check
        // computed above on every recomposition.
        FormRow(Modifier.fillMaxWidth(), "两次密码输入不一致", true, false, mismatch)
        PasswordField(
            Modifier.fillMaxWidth().height(40.dp).inputBox(),
            vm.confirmPassword.value,
            "请再次输入密码",
            onValueChange = { vm.setConfirmPassword(it) },
            fontSize = 16.sp,
            visibleIcon = R.mipmap.icon_login_eye_on,
            hiddenIcon = R.mipmap.icon_login_eye_off
        )
        LineDivider(Modifier.padding(bottom = 24.dp))
        // All four conditions must hold: both fields non-empty, the password accepted by
        // isValidPassword, and both entries identical. Only then can resetPassword be called.
        PrimaryButton(
            text = "完成",
            enabled = vm.password.value.length > 0 && vm.confirmPassword.value.length > 0 && !formatError && !mismatch,
            onClick = { vm.resetPassword() }
        )
    }
}

// -------------------------------------------------------------------------
//  成功界面
// -------------------------------------------------------------------------
@Composable
fun SuccessView(navController: NavHostController) {
    // The only action on the success screen is to go to login through navigateToLogin on the same
    // nav controller; back presses here are not intercepted by this screen's handler.
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            imagePainter(R.mipmap.icon_find_pwd_success),
            null,
            Modifier.padding(top = 24.dp).size(60.dp)
        )
        Text(
            "找回密码成功",
            Modifier.padding(top = 10.dp),
            style = TextStyle(color = themeColors().textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        )
        PrimaryButton(
            modifier = Modifier.padding(start = 14.dp, top = 24.dp, end = 14.dp).fillMaxWidth().height(ButtonHeight),
            text = "去登录",
            onClick = { navController.navigateToLogin() }
        )
    }
}
