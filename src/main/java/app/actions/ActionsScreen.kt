@file:JvmName("LoginScreenKt")

package app.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.compose.AppShapes
import app.compose.rememberResourcePainter
import app.theme3.ThemeState
import app.ui.AppScaffold
import app.ui.Checkbox
import app.ui.TextFieldWithEyeToggle
import app.ui.placeholder.LoadingDialog
import app.ui.route.Route
import app.util2.ValidationPatterns
import captcha.CaptchaContent
import captcha.CaptchaViewModel
import com.mgty.eqzd.R
import login.LoginVm
import login.getAccount
import login.getConfirmPassword
import login.getPassword

/**
 * The login landing of the home route: shown while no member is logged in and
 * LoginVm.privacyAccepted (the "show the login landing" flag) is up.
 */
object ActionsScreen {
    @Composable
    fun show(navController: NavController) {
        LoginScreen(navController as NavHostController, viewModel())
    }
}

/** The login / register form with its click captcha. */
@Composable
fun LoginScreen(navController: NavHostController, viewModel: LoginVm) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val captcha: CaptchaViewModel = viewModel()
    val accountFocused = remember { mutableStateOf(false) }
    val passwordFocused = remember { mutableStateOf(false) }
    val confirmFocused = remember { mutableStateOf(false) }
    // Each flag is true when its field holds text that breaks the register rules.
    val accountError = remember(viewModel) {
        derivedStateOf { viewModel.getAccount().isNotEmpty() && !ValidationPatterns.ACCOUNT.matches(viewModel.getAccount()) }
    }
    val passwordError = remember(viewModel) {
        derivedStateOf { viewModel.getPassword().isNotEmpty() && !ValidationPatterns.passwordPattern.matches(viewModel.getPassword()) }
    }
    val confirmError = remember(viewModel) {
        derivedStateOf { viewModel.getConfirmPassword().isNotEmpty() && viewModel.getConfirmPassword() != viewModel.getPassword() }
    }
    val form = LoginScreen(
        viewModel.submitting, viewModel, focusManager, context, navController, captcha,
        accountFocused, accountError, passwordFocused, passwordError, confirmFocused, confirmError
    )
    AppScaffold { padding -> form(padding) }
    CaptchaContent(captcha)
}

/** The form on its own (the IDE's preview). */
@androidx.compose.ui.tooling.preview.Preview
@Composable
fun LoginScreenPreview() {
    LoginScreen(androidx.navigation.compose.rememberNavController(), viewModel())
}

/** The waiting dialog while the form is being sent. */
@Composable
internal fun LoginDialog(visible: MutableState<Boolean>) = LoadingDialog(visible.value)

/** The brand logo above the form. */
@Composable
internal fun LoginHeader() {
    Box(modifier = Modifier.fillMaxWidth().aspectRatio(2.4f)) {
        Image(
            painter = rememberResourcePainter(R.mipmap.home_logo),
            contentDescription = null,
            modifier = Modifier.size(188.dp, 60.dp).align(Alignment.BottomCenter)
        )
    }
}

/**
 * The rule under a field. It shows in register mode while the field has focus or breaks the rule,
 * in the error colour when it breaks it.
 */
@Composable
fun FormRow(modifier: Modifier, label: String, isRegister: Boolean, focused: Boolean, isError: Boolean) {
    if (isRegister && (focused || isError)) {
        Text(
            text = label,
            modifier = modifier,
            style = TextStyle(
                color = if (isError) ThemeState.colorScheme.errorText else ThemeState.colorScheme.hint,
                fontSize = 12.sp
            )
        )
    }
}

@Composable
internal fun InputHint(modifier: Modifier, text: String, isRegister: Boolean, focused: Boolean, isError: Boolean) =
    FormRow(modifier, text, isRegister, focused, isError)

/** A field's outline: the accent colour with focus, the error colour when its rule is broken. */
@Composable
internal fun Modifier.inputBorder(focused: Boolean, isError: Boolean): Modifier = border(
    0.5.dp,
    when {
        isError -> ThemeState.colorScheme.errorText
        focused -> ThemeState.colorScheme.accent
        else -> ThemeState.colorScheme.outline
    },
    AppShapes.input
).padding(horizontal = 10.dp).height(44.dp)

/** An icon over a label, as the switch-mode and visitor entries under the button. */
@Composable
internal fun LoginActionItem(modifier: Modifier, iconRes: Int, text: String) = ServiceHeader(modifier, iconRes, text)

/** The customer-service entry beside the action items. */
@Composable
internal fun RowScope.CustomerServiceEntry(navController: NavController? = null, content: @Composable RowScope.() -> Unit) {
    Row(modifier = Modifier.weight(1f).clickable { navController?.let { Route.MyServiceRoute.navigate(it) } }, content = content)
}

@Composable
internal fun PasswordTextField(
    modifier: Modifier,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    textColor: Color,
    placeholderColor: Color,
    leadingIcon: @Composable () -> Unit,
    visibleIcon: Int,
    hiddenIcon: Int,
    iconTint: Color,
    cursorColor: Color,
) = TextFieldWithEyeToggle(
    modifier = modifier,
    value = value,
    hint = placeholder,
    onValueChange = onValueChange,
    textColor = textColor,
    hintColor = placeholderColor,
    cursorBrush = androidx.compose.ui.graphics.SolidColor(cursorColor),
    leadingIcon = leadingIcon,
    hideIconRes = hiddenIcon,
    showIconRes = visibleIcon,
    toggleIconFilter = androidx.compose.ui.graphics.ColorFilter.tint(iconTint),
)

@Composable
internal fun PrimaryButton(text: String, onClick: () -> Unit, enabled: Boolean, shape: Shape, colors: ButtonColors) =
    widget.PrimaryButton(text = text, enabled = enabled, shape = shape, colors = colors, onClick = onClick)

/** A round tick; a null modifier or icon takes the checkbox's own. */
@Composable
internal fun RoundCheckbox(modifier: Modifier?, checked: Boolean, icon: Pair<Int, Int>?, onCheckedChange: (Boolean) -> Unit) {
    val box = (modifier ?: Modifier.size(16.dp)).semantics {
        role = Role.Checkbox
        stateDescription = if (checked) "已勾选" else "未勾选"
    }
    if (icon == null) {
        Checkbox(modifier = box, checked = checked, onCheckedChange = onCheckedChange)
    } else {
        Checkbox(modifier = box, checked = checked, icon = icon, onCheckedChange = onCheckedChange)
    }
}

/** The button colours in the form's order: background, disabled background, content, disabled content. */
internal object LoginButtonColors {
    @Composable
    fun buttonColors(background: Color, disabledBackground: Color, content: Color, disabledContent: Color): ButtonColors =
        ButtonDefaults.buttonColors(
            containerColor = background,
            contentColor = content,
            disabledContainerColor = disabledBackground,
            disabledContentColor = disabledContent,
        )
}

/** "忘记密码": the keyboard closes and the three-step recovery opens. */
internal fun openForgetPassword(focusManager: FocusManager, navController: NavController) {
    focusManager.clearFocus(false)
    Route.FindPwRoute.navigate(navController)
}

/** "游客进入": the landing is put away and the home screen shows without a member. */
internal fun enterAsVisitor(focusManager: FocusManager) {
    focusManager.clearFocus(false)
    LoginVm.setAgreementChecked(false)
}
