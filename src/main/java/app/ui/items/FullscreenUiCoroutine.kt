/*
 * Finds the activity behind the given context and sets its window's decor view flags for sticky
 * immersive fullscreen with hidden navigation. If no activity is found, nothing changes.
 */
package app.ui.items

import android.content.Context
import android.view.View
import app.util2.ContextUtils

suspend fun FullscreenUiCoroutine(context: Context) {
    val activity = ContextUtils.findActivity(context)
    // 作用：隐藏导航栏（沉浸式粘性模式），内容布局延伸到系统栏区域。
    activity?.window?.decorView?.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            )
}
