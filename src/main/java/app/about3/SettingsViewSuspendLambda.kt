package app.about3

import androidx.compose.foundation.gestures.detectTapGestures
import app.ui.route.Route
import app.userdata.AppPrefs
import app.ui.ErrorViews
import timber.log.Timber
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.navigation.NavHostController

/**
 * 设置视图的指针输入处理
 */
public suspend fun settingsViewSuspendLambda(
    pointerInputScope: PointerInputScope,
    navController: NavHostController
) {
    // A tap opens device info; a double tap is the hidden log switch.
    pointerInputScope.detectTapGestures(onDoubleTap = { AppPrefs.isLog = !AppPrefs.isLog; if (AppPrefs.isLog) { if (Timber.forest().none { it is Timber.DebugTree }) Timber.plant(Timber.DebugTree()) } else Timber.forest().filterIsInstance<Timber.DebugTree>().forEach { Timber.uproot(it) }; ErrorViews.showToast(if (AppPrefs.isLog) "开启日志" else "关闭日志") }, onTap = { Route.DeviceInfoRoute.navigate(navController) })
}
