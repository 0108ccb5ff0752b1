package feedback2

import androidx.compose.runtime.mutableStateOf

/** Unread feedback replies: the badge count of "my feedback" and when it was last fetched. */
object UnreadCounter {
    @JvmField
    val unreadCount = mutableStateOf(0)

    /** Set when the count is known to be stale and should be fetched again. */
    @JvmField
    var needRefresh = false

    /** Time of the last fetch in ms; 0 forces the next one. */
    @JvmField
    var lastRefreshTime = 0L

    @JvmStatic
    fun getUnreadCount(): Int = unreadCount.value
}
