/*
 * Lays out the gesture-password settings page: a small preview of the current pattern, a status
 * message, a drawing pad and, in modify or cancel mode, one text button. All state is read from
 * LockSettingsVm: pattern, message, mode and verified decide what is drawn. isTooShort() drives
 * both the preview's error state and the message colour, so the two always switch together. Each
 * finished pattern from the pad goes to viewModel.onPatternComplete together with the navigation
 * controller.
 */
package app.about3

import app.ui.textButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.lock.GestureLockPad
import app.lock.GesturePatternPreview
import app.lock.LockSettingsMode
import app.lock.*
import app.theme3.ThemeState

@Composable
fun GestureSettingContent(
    contentPadding: PaddingValues,
    viewModel: LockSettingsVm,
    navController: NavController
) {
    Column(modifier = Modifier.padding(contentPadding).fillMaxSize()) {
        Spacer(modifier = Modifier.height(10.dp))
        Column(
            modifier = Modifier.fillMaxSize().padding(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The preview draws whatever viewModel.pattern holds and turns to its error look
            // whenever isTooShort() reports true.
            GesturePatternPreview(
                modifier = Modifier.padding(top = 40.dp).size(60.dp),
                isError = viewModel.isTooShort(),
                pattern = viewModel.pattern
            )

            Spacer(modifier = Modifier.height(30.dp))
            // A null view model or message falls back to an empty string, so the line shows blank
            // rather than the text "null".
            Text(
                text = "${viewModel?.message ?: ""}",
                style = TextStyle(
                    fontSize = 14.sp,
                    color = if (viewModel.isTooShort()) ThemeState.colorScheme.errorText else ThemeState.colorScheme.bodyText
                )
            )

            Spacer(modifier = Modifier.height(30.dp))
            // The controller is cast to NavHostController before it is handed on, so callers must
            // pass a NavHostController. A plain NavController would fail the cast when a pattern
            // completes.
            GestureLockPad(
                modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth().aspectRatio(1f),
                onPatternComplete = { inputPattern, pointCount ->
                    viewModel.onPatternComplete(inputPattern, pointCount, navController as androidx.navigation.NavHostController)
                }
            )

            // Only MODIFY and CANCEL get a button here. SETTING mode gets none, because its reset
            // action lives in the title bar.
            if (viewModel?.mode == LockSettingsMode.MODIFY || viewModel?.mode == LockSettingsMode.CANCEL) {

                // Once the user is verified, the option offered is to redraw. Before that, the
                // only action offered opens the login-password verification dialog.
                if (viewModel?.verified == true) {
                    // A null pattern counts as empty, so the redraw button appears only after at
                    // least one character of pattern has been recorded.
                    if ((viewModel?.pattern?: "").length > 0) {
                        textButton(
                            modifier = Modifier.padding(top = 14.dp).height(44.dp),
                            text = "重新绘制",
                            color = ThemeState.colorScheme.bodyText,
                            onClick = {
                                viewModel?.switch()
                            }
                        )
                    }
                } else {
                    textButton(
                        modifier = Modifier.padding(top = 14.dp).height(44.dp),
                        text = "验证登录密码",
                        color = ThemeState.colorScheme.bodyText,
                        onClick = {
                            viewModel?.openVerifyDialog()
                        }
                    )
                }
            }
        }
    }
}
