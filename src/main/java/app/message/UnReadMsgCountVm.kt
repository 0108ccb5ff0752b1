package app.message

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf

/**
 * Unread letter counts for the message badges, as `site/letter/getUnreadForType` reports them:
 * countCache by key ("PUBLIC", "PRIVATE" and one key per list), totalCount = PUBLIC + PRIVATE.
 */
object UnReadMsgCountVm {
    val countCache = mutableStateMapOf<String, Int>()
    val totalCount = mutableStateOf(0)

    /** A fetch is running. */
    @Volatile
    var isRefreshing = false

    /** Time of the last fetch in ms; 0 forces the next one. */
    var lastRefreshTime = 0L
}
