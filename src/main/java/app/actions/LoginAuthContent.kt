/*
 * Lays out the identity-check screen: two lines of secondary text, a six-box code field, a
 * send-code text button, a login button and a customer-service line. The first line shows
 * viewModel.tips, or a built-in literal when tips is empty; the second shows viewModel.phone
 * followed by a fixed suffix. The typed code lives in the caller's digitsState: edits go through
 * viewModel.onCodeInput together with that state, and LoginInputBoxes reads the same state to draw
 * the digits. viewModel.sendState() sets the send button's label and whether it is enabled, and
 * login is enabled only at exactly six characters.
 */
package app.actions

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.DimenTokens
import service.CustomerServiceText
import app.theme3.ThemeState
import widget.PrimaryButton
import app.ui.textButton
import login.LoginAuthViewModel
import login.SendStatus
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavHostController
import androidx.compose.material3.ButtonDefaults

/**
 * Holds no state of its own beyond remembered callbacks; the code text is owned by whoever passes
 * digitsState.
 */
@Composable
internal fun LoginAuthContent(
    navController: NavHostController,
    viewModel: LoginAuthViewModel,
    focusManager: FocusManager,
    context: Context,
    digitsState: MutableState<TextFieldValue>,
    contentPadding: PaddingValues
) {
    // Caller padding is applied before fillMaxSize, so the content fills the area left inside
    // contentPadding.
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Form column with 14dp on every side; the customer-service text below sits outside it and
        // pads itself.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // ifEmpty uses the literal only when tips is exactly empty; any non-empty tips
            // replaces it whole.
            Text(
                text = viewModel.tips.ifEmpty { "\u56e0\u4e3a\u60a8\u672c\u6b21\u767b\u5f55\u4e0d\u5728\u5e38\u7528\u5730\uff0c\u4e3a\u4e86\u786e\u4fdd\u60a8\u7684\u8d26\u53f7\u5b89\u5168\uff0c\u8bf7\u8fdb\u884c\u8eab\u4efd\u9a8c\u8bc1\u3002" },
                color = ThemeState.colorScheme.textSecondary,
                fontSize = 14.sp
            )
            Text(
                text = buildAnnotatedString {
                    // Only the phone span is textPrimary; the appended suffix keeps the Text's
                    // textSecondary color.
                    withStyle(SpanStyle(color = ThemeState.colorScheme.textPrimary)) {
                        append(viewModel.phone)
                    }
                    append("\uff0c\u8bf7\u5148\u83b7\u53d6\u9a8c\u8bc1\u7801\u3002")
                },
                modifier = Modifier.padding(top = 6.dp),
                color = ThemeState.colorScheme.textSecondary,
                fontSize = 14.sp
            )
            // decorationBox draws LoginInputBoxes and never calls the inner text field, so the
            // field's own text and cursor are not drawn; the typed code is seen only through the
            // six boxes.
            BasicTextField(
                value = digitsState.value,
                onValueChange = remember(viewModel) { { value -> viewModel.onCodeInput(value, digitsState) } },
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                textStyle = TextStyle(
                    color = ThemeState.colorScheme.textPrimary,
                    fontSize = 30.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                decorationBox = { LoginInputBoxes(digitsState) }
            )
            // In SEND_SUCCESS the label is the countdown, e.g. countdownSeconds 42 shows "42s";
            // every other status shows the fixed literal.
            val sendButtonText = if (viewModel.sendState() == SendStatus.SEND_SUCCESS) {
                "${viewModel.countdownSeconds.value}s"
            } else {
                "\u83b7\u53d6\u9a8c\u8bc1\u7801"
            }
            // Enabled only in NONE, so it is disabled during the countdown and in any other
            // status, drawn in outline then; the click handler is rebuilt only when focusManager,
            // viewModel or context changes.
            textButton(
                modifier = Modifier
                    .padding(end = 27.dp)
                    .height(40.dp)
                    .align(Alignment.End),
                text = sendButtonText,
                fontSize = 14.sp,
                color = ThemeState.colorScheme.textPrimary,
                disabledColor = ThemeState.colorScheme.outline,
                onClick = remember(focusManager, viewModel, context) { StartLoadingAction(focusManager, viewModel, context) as () -> Unit },
                enabled = viewModel.sendState() == SendStatus.NONE
            )
            PrimaryButton(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .height(44.dp),
                text = "\u767b\u5f55",
                onClick = remember(focusManager, viewModel, navController) {
                    // Remembered on focusManager, viewModel and navController, so the handler
                    // object is reused until one of them changes.
                    ActionHandler(focusManager, viewModel, navController, 0) as () -> Unit
                },
                enabled = digitsState.value.text.length == 6,
                shape = DimenTokens.corner8,
                colors = ButtonDefaults.buttonColors(containerColor = ThemeState.colorScheme.accent)
            )
        }
        // Lives in the outer column, below the form, with its own start, top and bottom padding.
        CustomerServiceText(
            navController,
            Modifier.padding(PaddingValues(start = 14.dp, top = 24.dp, bottom = 14.dp)),
            "\u5982\u9700\u5e2e\u52a9\uff0c\u8bf7",
            "",
            underline = false
        )
    }
}
