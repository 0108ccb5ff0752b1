package app.settings

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether failed tagged requests are retried or moved to another report domain. */
object RetrySettings {
    val enabled = MutableStateFlow(true)
}
