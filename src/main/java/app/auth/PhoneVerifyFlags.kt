/*
 * Holds one app-wide Compose Boolean state, false at start, that any code can flip and composables
 * observe.
 */
package app.auth

import androidx.compose.runtime.mutableStateOf

// ─────────────────────────────────────────────────────────────────────────────
// 手机验证相关
// ─────────────────────────────────────────────────────────────────────────────
object PhoneVerifyFlags {
    val visible = mutableStateOf(false)
}
