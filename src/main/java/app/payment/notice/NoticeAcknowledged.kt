package app.payment.notice

import android.content.Context
import androidx.compose.runtime.MutableState
import customservice.jumpCustomService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * "我已了解" on the safety notice: the notice closes and the online customer service opens (its
 * link from the server, in the browser); [showSupportChannel] is true while the link is fetched.
 */
fun onNoticeAcknowledged(
    context: Context,
    scope: CoroutineScope,
    showNotice: MutableState<Boolean>,
    showSupportChannel: MutableState<Boolean>,
) {
    showNotice.value = false
    scope.launch {
        jumpCustomService({ showSupportChannel.value = true }, { showSupportChannel.value = false }, context)
    }
}
