/*
 * Renders one of two contents chosen by an integer kind, and casts its untyped payload only at
 * render time.
 */
package app.util2

import androidx.compose.foundation.lazy.layout.l
import androidx.compose.runtime.Composable
import app.theme3.ThemeState
import ih.ContentSlot
import k0.b
import setting.SettingsVm

internal class SlotContent(type: Int, payload: Any) : ContentSlot<Any> {
    private val kind = type
    private val payload  = payload

    @Composable
    override fun invoke(item: Any) {
        // 0：直接渲染传入的内容；其他：显示缓存大小文字
        when (kind) {
            // The payload must be a composable lambda here, or the cast throws ClassCastException
            // during composition.
            0 -> (payload as @Composable () -> Unit).invoke()
            else -> {
                // Any non-zero kind requires a SettingsVm payload.
                val s = payload as SettingsVm
                b(
                    text = s.cacheSize.value,
                    color = ThemeState.colorScheme.d,
                    fontSize = 12.l
                )
            }
        }
    }
}
