package login

import androidx.compose.runtime.mutableStateOf

/**
 * Whether a logged-out member sees the login landing (the home route's ActionsScreen branch)
 * rather than the home screen. Logging out and ensureLoggedIn raise it.
 */
object VenueSession {
    val state = mutableStateOf(true)

    object StateUpdater {
        fun update(showLogin: Boolean) {
            state.value = showLogin
        }
    }
}
