package app.ui.route

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.compose.ComposeHelpers
import app.lock.LockSettingsViewModel
import app.theme3.ThemeState
import app.userdata.AppPrefs
import app.userdata.isLoggedIn
import com.mgty.eqzd.R
import kotlinx.coroutines.delay

/**
 * The home route's gesture-lock gate: a logged-in member with the gesture lock on draws the
 * pattern (app/about3/LoginScreen.kt) before anything else shows in this process.
 */
val isLockEnabled = derivedStateOf {
    AppPrefs.lockOn && AppPrefs.lockPassword.isNotEmpty() && isLoggedIn() && !LockSettingsViewModel.isUnlocked.value
}

/** The in-app splash, shown once per process after the system splash, before the landing or home. */
object SplashState {
    /** How long the splash stays, in milliseconds. */
    const val SPLASH_MILLIS = 1200L

    val isSplashVisible = mutableStateOf(true)

    fun hide() {
        isSplashVisible.value = false
    }
}

/** The brand logo on the theme's start background; it gives way to the home route after [SplashState.SPLASH_MILLIS]. */
@Composable
fun SplashScreen(navController: NavController) {
    LaunchedEffect(Unit) {
        delay(SplashState.SPLASH_MILLIS)
        SplashState.hide()
    }
    val colors = ThemeState.colorScheme.tryNowColors
    Box(Modifier.fillMaxSize().background(colors.tryNowTextColor, RectangleShape)) {
        Image(
            painter = ComposeHelpers.ImagePainter(R.mipmap.home_logo),
            contentDescription = "",
            modifier = Modifier.size(160.dp, 60.dp).align(Alignment.Center)
        )
    }
}
