/*
 * When the shared search keyword equals "msg", opens the Activity message screen.
 */
package app.ui.route

import androidx.navigation.NavController
import app.data.AnnounceType
import app.labels.EmptyTextStateHolder

class MessageDispatchCoroutine(private val navController: NavController) {
    fun run() {
        var str = EmptyTextStateHolder.searchKeyword
        if (str.value == "msg") {
            Route.MessageNotifyRoute.navigateWithMessageType(navController, AnnounceType.Activity)
            // Cleared so a later run does not navigate again.
            str.value = ""
        }
    }
}
