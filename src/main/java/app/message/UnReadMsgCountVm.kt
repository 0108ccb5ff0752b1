package app.message

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import app.api.request.LetterApi
import app.userdata.isLoggedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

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

    /** Fetches not forced come at most this often (ms). */
    const val REFRESH_INTERVAL = 30_000L

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Fetches the counts again when [force] is set or the last fetch is older than
     * [REFRESH_INTERVAL]; one fetch at a time, none while logged out. A failed fetch keeps the
     * counts shown.
     */
    fun refresh(force: Boolean) {
        val now = System.currentTimeMillis()
        if (!isLoggedIn() || isRefreshing || (!force && now - lastRefreshTime < REFRESH_INTERVAL)) return
        isRefreshing = true
        lastRefreshTime = now
        scope.launch {
            LetterApi.getUnreadForType(0).onSuccess { counts ->
                counts.forEach { (key, value) -> (value as? Number)?.let { countCache[key] = it.toInt() } }
                totalCount.value = (countCache["PUBLIC"] ?: 0) + (countCache["PRIVATE"] ?: 0)
            }
            isRefreshing = false
        }
    }

    /** The message screen is open: its tabs show these counts, so they are fetched anew. */
    var isActive = false
        private set

    fun setActive(active: Boolean) {
        isActive = active
        if (active) refresh(true)
    }
}
