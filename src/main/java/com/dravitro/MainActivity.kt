/*
 * Entry activity. It copies a path extra into the shared search keyword, switches to edge-to-edge
 * drawing, and holds the splash screen until Compose has composed once. It then renders
 * ContentHolder's content inside the status bar styling, and each resume resets the push badge
 * count.
 */
package com.dravitro

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import app.content.ContentHolder
import app.labels.EmptyTextStateHolder
import app.theme3.ApplyStatusBarStyle
import cn.jpush.android.api.JPushInterface

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tapped push (JiguangPushService) opens the app with path=msg, the keyword
        // MessageDispatchCoroutine waits for.
        intent.getStringExtra("path")?.let { EmptyTextStateHolder.searchKeyword.value = it }

        // Content draws under the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        var keepSplash: MutableState<Boolean> = mutableStateOf (
            value = true,
            policy = neverEqualPolicy()
        )
        val splashScreen = installSplashScreen()
        // The condition is checked before frames are drawn. keepSplash starts true and only the
        // LaunchedEffect below clears it, so the splash ends after the first composition.
        splashScreen.setKeepOnScreenCondition { keepSplash.value }

        setContent {
            LaunchedEffect( true){
                keepSplash.value = false
            }
            ApplyStatusBarStyle {
                ContentHolder.contentLambda()
            }

        }

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        JPushInterface.setBadgeNumber(this, 0)
        //  清除小红点数量
    }
}
