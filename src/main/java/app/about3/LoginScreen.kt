/*
 * Shows the gesture unlock screen over a cropped background image: a logo, a hint line, a gesture
 * pad and a button that falls back to account-password login. Entered patterns go to
 * LockSettingsViewModel.onPatternComplete. The instance values hintText, isError and locked, plus
 * the shared isUnlocked and showPattern, decide what is drawn. When isUnlocked becomes true the
 * screen pops itself off the back stack. While locked is true, a dialog sends the user back to
 * password login.
 */
package app.about3

import app.ui.AppScaffold
import app.ui.showConfirmDialog
import app.ui.textButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.mgty.eqzd.R
import app.compose.ComposeHelpers.LifecycleEffect
import app.compose.AppShapes.buttonShape as RoundedButtonShape
import androidx.compose.ui.res.painterResource
import app.lock.GestureLockPad
import app.lock.LockSettingsViewModel
import app.theme3.ThemeState
import app.userdata.ensureLoggedIn

@Composable
fun LoginScreen(
    navController: NavController,
    viewModel: LockSettingsViewModel = viewModel(),
) {
    // Both lifecycle callbacks are empty, so resuming or pausing the screen triggers no work here.
    LifecycleEffect(onResume = { }, onPause = { })

    // isUnlocked is read during composition, and the effect is keyed on it. It restarts on each
    // change, so the pop runs once each time the value flips to true.
    val unlocked = LockSettingsViewModel.isUnlocked.value
    LaunchedEffect(unlocked) {
        if (unlocked) {
            navController.popBackStack()
        }
    }

    // The scaffold's padding is ignored, so the background and content fill the whole screen.
    AppScaffold { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .paint(painterResource(id = R.mipmap.bg_login), contentScale = ContentScale.Crop),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header's height is derived from its width: on a 360dp-wide screen it is 360 /
            // 2.4 = 150dp tall. The 188×60dp logo sits at its bottom centre.
            Box(modifier = Modifier.fillMaxWidth().aspectRatio(2.4f)) {
                Image(
                    painter = painterResource(id = R.mipmap.home_logo),
                    contentDescription = null,
                    modifier = Modifier.size(188.dp, 60.dp).align(Alignment.BottomCenter)
                )
            }
            Spacer(modifier = Modifier.height(30.dp))

            // The hint switches to the error colour whenever isError is true, and otherwise uses
            // the login text colour.
            Text(
                text = "${viewModel.hintText.value}",
                style = TextStyle(
                    fontSize = 14.sp,
                    color = if (viewModel.isError.value) ThemeState.colorScheme.errorText else ThemeState.colorScheme.loginText
                )
            )
            Spacer(modifier = Modifier.height(30.dp))
            // The shared showPattern flag is passed through to the pad, and each completed input
            // goes to the view model with its point count.
            GestureLockPad(
                modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth().aspectRatio(1f),
                showPattern = LockSettingsViewModel.showPattern.value,
                onPatternComplete = { inputPattern, pointCount ->
                    viewModel.onPatternComplete(inputPattern, pointCount)
                }
            )

            // Together with the equal-weight spacer below the button, this splits the leftover
            // height evenly. The login button therefore sits centred in the space under the pad.
            Spacer(modifier = Modifier.weight(1f))

            // forceLogin = true requests login even when a session may already exist.
            textButton(
                modifier = Modifier
                    .wrapContentWidth()
                    .border(1.dp, ThemeState.colorScheme.loginText, RoundedButtonShape)
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                "账号密码登录",
                color = ThemeState.colorScheme.loginText,
                onClick = { navController.ensureLoggedIn(forceLogin = true) }
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }

    // While locked is true the dialog stays in the composition; its text reports five wrong
    // attempts. Cancel and confirm both force password login, and the dismiss handler is empty, so
    // dismissing triggers no action here.
    if (viewModel.locked.value) {
        showConfirmDialog(
            title = "",
            message = "手势密码输错5次，密码已失效，请重新验证登录密码",
            confirmText = ("返回登录"),
            onCancel = {
                navController.ensureLoggedIn(forceLogin = true)
            },
            onConfirm = { navController.ensureLoggedIn(forceLogin = true) },
            onDismissRequest = { }
        )
    }
}
