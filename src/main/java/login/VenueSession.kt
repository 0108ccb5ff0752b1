package login

import androidx.compose.runtime.mutableStateOf

/**
 * Whether a logged-out member sees the login landing (the home route's ActionsScreen branch)
 * rather than the home screen. Logging out and ensureLoggedIn raise it; "游客进入" and a finished
 * device check lower it. It is the one flag LoginVm.privacyAccepted (LoginVm.setAgreementChecked)
 * and ScaffoldContent read.
 */
object VenueSession {
    val state = mutableStateOf(true)

    object StateUpdater {
        fun update(showLogin: Boolean) {
            state.value = showLogin
        }
    }
}
