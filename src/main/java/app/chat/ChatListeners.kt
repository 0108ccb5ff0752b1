package app.chat

import app.util2.PagingResult
import com.dravitro.business.sport.chat.bean.LoginResponse

/** Waiters ChatVm keeps for the next room-load, login and socket state. */
fun interface OnUiStateChangeListener {
    fun onUiStateChanged(uiState: PagingResult<*>)
}

fun interface LoginStateListener {
    fun onLoginResult(result: PagingResult<LoginResponse>)
}

fun interface StateChangeListener {
    fun onStateChanged(state: SocketState)
}

/** The room the chat is in (its match's matchId); "" outside a room. */
object ChatSession {
    var roomId = ""
}
