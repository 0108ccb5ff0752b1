/*
 * Holds one match screen's chat-room state and drives a single OkHttp WebSocket to the chat host.
 * Incoming frames are parsed into ChatMsgItem objects, filtered by the selected mode and appended
 * to messages and notices, which Compose observes. Outgoing Comment objects go through
 * submitComment. For commands that depend on login, it first suspends until the socket is
 * connected, login has succeeded and the room load state is Success. Each wait is parked on a
 * one-shot listener that the matching synchronized setter fires and then clears. changeMatchId
 * leaves the old room and joins the new one, and onCleared leaves the room and closes the socket.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.fetchMatchDetail
import com.dravitro.api.moshi
import com.dravitro.business.sport.chat.bean.ChatMsgItem
import com.dravitro.business.sport.chat.bean.LoginResponse
import com.dravitro.business.sport.chat.bean.OneJoinRoomTip
import com.dravitro.business.sport.chat.vm.Comment
import com.dravitro.business.sport.chat.vm.LeaveCommend
import app.util2.PagingResult

import app.sport.fetch.LoadState
import data.MatchConfig
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.compose.NetworkStateHolder

import notice.NoticeItem
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

class ChatVm : ViewModel() {
    /**
     * The filter appendMessage applies to each message as it arrives: 0 keeps all of them, 1 keeps
     * only those with a shareOrder, and 2 keeps only type 2 with subType 2. Changing it does not
     * re-filter the messages already in the list.
     */
    var mode by mutableStateOf(0)
    var connectionState by mutableStateOf<LoadState>(LoadState.Init)
    /**
     * A tab's index is its mode value, since selectedTab returns mode and tabTitles returns this
     * list in the same order.
     */
    val tabs = listOf("所有聊天", "只看晒单", "只看大单")
    val tabTitles get() = tabs
    val selectedTab get() = mode
    /** The running load of older messages (a tab switch cancels it). */
    @JvmField var loadJob: Job? = null
    val messages = mutableStateListOf<ChatMsgItem>()
    val isLoading = mutableStateOf(false)
    var tipState by mutableStateOf<OneJoinRoomTip?>(null)
    val isRefreshing = mutableStateOf(false)
    val scrollState = LazyListState(0, 0)
    val searchText = mutableStateOf<String>("")
    val notices = mutableStateListOf<NoticeItem>()
    val hasNewMessages = mutableStateOf(false)
    val isMuted = mutableStateOf(false)
    /** The input bar's effect switch (its icon); tapping it turns the effect on or off. */
    val effectOn = mutableStateOf(false)
    /**
     * The setter is private, so only setLoginUiState writes this value, and that call also fires
     * the listener parked by awaitLogin.
     */
    var loginUiState: PagingResult<LoginResponse> by mutableStateOf(PagingResult.Init)
        @JvmName("loginUiStateSet") private set
    /**
     * Guarded by the ChatVm monitor. setSocketState is the only writer, and it wakes the waiter
     * parked by ensureSession.
     */
    private var socketState: SocketState = SocketState.Disconnected
    private var socket: WebSocket? = null
    /**
     * Success means the room was entered. That state gates the leave command in sendLeaveCommand
     * and onCleared, and it is what awaitLoadState waits for.
     */
    private var loadState: PagingResult<*> = PagingResult.Init
    /**
     * Each listener field holds at most one waiter. The setter invokes it once and then nulls it,
     * and a later assignment replaces an earlier one.
     */
    private var uiStateListener: OnUiStateChangeListener? = null
    private var loginStateListener: LoginStateListener? = null
    private var socketStateListener: StateChangeListener? = null
    /**
     * No cookies are stored or sent. The 30-second ping keeps the socket alive, and a missed pong
     * surfaces as onFailure.
     */
    private val client: OkHttpClient = OkHttpClient().newBuilder()
        .cookieJar(CookieJar.NO_COOKIES)
        .pingInterval(30, TimeUnit.SECONDS)
        .build()
    val isLive = mutableStateOf(true)

    // 每追加一条消息更新一次，用于通知界面滚动到底部
    private val channel = MutableStateFlow(Any())
    /**
     * When true, each appended message signals a scroll through channel. When false, it raises
     * hasNewMessages instead.
     */
    private val autoScroll: MutableState<Boolean> = mutableStateOf(true)
    /**
     * The room key to join. loginAndJoin joins it again after every socket open, and an empty
     * value means no room.
     */
    var pendingAccount = ""
    /**
     * The comment awaiting a reply, kept so onFailure can fail it if the socket drops.
     */
    var pendingComment: Comment? = null
    var gameId = ""
        private set

    /**
     * Returns early for the same id. The old room is left while loadState still reads Success, and
     * sendText("") then empties pendingAccount so a reconnect during the fetch joins nothing. The
     * lists are cleared before the new room is joined.
     */
    fun changeMatchId(gameId: String) {
        if (this.gameId == gameId) return
        viewModelScope.launch {
            // 切换比赛：离开旧房间并清空当前消息
            this@ChatVm.gameId = gameId
            sendLeaveCommand()
            sendText("")
            connectionState = LoadState.Init
            hasNewMessages.value = false
            messages.clear()
            notices.clear()
            setLoadState(PagingResult.Init)
            // The room is keyed by the detail's matchId, not by gameId. If the fetch fails, "" is
            // stored and no join is sent.
            val detail = fetchMatchDetail(MatchConfig.source, gameId).getOrNull()
            sendText(detail?.matchId ?: "")
        }
    }


    private var messageJob: Job? = null

    private val messageListener = object : WebSocketListener() {
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Timber.tag("test")
            Timber.d("onClosed: $code $reason")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Timber.tag("test")
            Timber.d("onClosing: $code $reason")
        }

        // Fails the pending comment and marks the socket Disconnected, which wakes an
        // ensureSession waiter with a failure. The failed load state does the same for an
        // awaitLoadState waiter.
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Timber.tag("test")
            Timber.d("onFailure: ${t.message} $response")
            val comment = pendingComment
            // Claiming the flag first means onFail runs only if nothing has resumed this comment
            // yet. A second resume of its continuation would throw.
            if (comment != null && comment.hasResume.compareAndSet(false, true)) {
                comment.onFail.invoke(t)
            }
            pendingComment = null
            setSocketState(SocketState.Disconnected)

            // The login result is only set to Failure while a login waiter is parked.
            if (loginStateListener != null) {
                setLoginUiState(PagingResult.Failure(Exception("${t.message}")))
            }
            setLoadState(PagingResult.Failure(Exception("${t.message}")))
            if (response?.code == 502 || response?.code == 504) {
                GlobalScope.launch(Dispatchers.IO) {
                    delay(2000)
                }
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Frame handling is moved off the socket's callback thread onto Dispatchers.IO.
            viewModelScope.launch(Dispatchers.IO) {
                receiveMessage(text)
            }
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            Timber.tag("test")
            Timber.d("onOpen")
            // Connected is set before login, so a parked ensureSession waiter resumes and its
            // caller goes on to wait for login.
            setSocketState(SocketState.Connected)
            loginAndJoin()
        }

    }

    private val connectionListener = VisibilityObserver(this)

    init {
        // Registered with observeForever, so onCleared must remove it, or the holder keeps this
        // ChatVm reachable.
        NetworkStateHolder.state.observeForever(connectionListener)
    }

    /**
     * A message that cannot be parsed is dropped, whether fromJson throws or returns null.
     */
    fun appendMessage(text: String) {
        val msgList = messages
        try {
            val msg = moshi.adapter(ChatMsgItem::class.java).fromJson(text)
            msg?.let {
                val isShareOrder = it.shareOrder != null
                val res = when {
                    // 1. 只看晒单
                    mode == 1 -> isShareOrder

                    // 2. 只看大单
                    mode == 2 -> {
                        it.type == 2 && it.subType == 2
                    }

                    // 3. 默认全部显示
                    else -> true
                }

                if (res) {
                    // 处理连续发言
                    val last = msgList.lastOrNull()
                    // Consecutive messages are grouped. For example, if the last item came from
                    // sender 7 with userType 1 and the new one matches both and has no shareOrder,
                    // showHeader is false. Share orders always show a header.
                    it.showHeader = last == null ||
                            it.userType != last.userType ||
                            it.senderId() != last.senderId() ||
                            isShareOrder
                    msgList.add(it)
                    val content = if (isShareOrder) {
                        "${it.nickname} 晒了一单"
                    } else {
                        "${it.nickname} ${it.content}"
                    }
                    notices.add(NoticeItem(content, it.avatar, isShareOrder, it))

                    // 触发滚动/新消息提示
                    if (autoScroll.value) {
                        // Each new Any() differs from the previous value, so the StateFlow emits
                        // on every message instead of conflating the updates.
                        channel.value = Any()
                    } else {
                        hasNewMessages.value = true
                    }
                }
            }
        } catch (e: Exception) {
            // 无法解析的消息直接忽略
        }
    }

    /**
     * Shares the ChatVm monitor with the await functions' synchronized blocks, so their
     * check-then-register step cannot miss a state set in between.
     */
    @Synchronized
    fun setLoginUiState(uiState: PagingResult<LoginResponse>) {
        this.loginUiState = uiState
        loginStateListener?.onLoginResult(uiState)
        loginStateListener = null
    }

    /**
     * An empty account only clears pendingAccount, while a non-empty one stores it and sends a
     * JoinRoomComment on the current socket.
     */
    @Synchronized
    fun sendText(account: String) {
        pendingAccount = account
        if (account.isNotEmpty()) {
            JoinRoomComment(account).send(socket)
        }
    }

    @Synchronized
    fun setLoadState(uiState: PagingResult<*>) {
        this.loadState = uiState
        uiStateListener?.onUiStateChanged(uiState)
        uiStateListener = null
    }

    @Synchronized
    fun setSocketState(socketState: SocketState) {
        this.socketState = socketState
        socketStateListener?.onStateChanged(socketState);
        socketStateListener = null
    }

    /**
     * Suspends until the comment's onSuccess or onFail callback resumes it with a Result.
     */
    suspend fun sendComment(comment: Comment): Result<String> = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { if (cont.isActive) cont.cancel(it) }
        comment.onSuccess = { cont.resume(Result.success(it)) }
        comment.onFail = { cont.resume(Result.failure(it)) }
        pendingComment = comment
        comment.send(socket)
    }

    private suspend fun ensureSession(): Result<SocketState> = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { if (cont.isActive) cont.cancel(it) }
        viewModelScope.launch(Dispatchers.Main) {
            synchronized(this@ChatVm) {
                val state = socketState
                if (state is SocketState.Connected && socket != null) {
                    cont.resume(Result.success(state))
                } else {
                    // Whatever state is set next decides the outcome, and only Connected succeeds.
                    // The Connecting state set by connect therefore also ends this wait with a
                    // failure.
                    socketStateListener = StateChangeListener { newState ->
                        cont.resume(
                            if (newState is SocketState.Connected) Result.success(newState)
                            else Result.failure(Exception("socket disconnected"))
                        )
                    }
                }
            }
        }
    }

    private suspend fun awaitLogin(): Result<PagingResult<LoginResponse>> = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { if (cont.isActive) cont.cancel(it) }
        viewModelScope.launch(Dispatchers.Main) {
            synchronized(this@ChatVm) {
                val state = loginUiState
                if (state is PagingResult.Success) {
                    cont.resume(Result.success(state))
                } else {
                    // The next setLoginUiState decides the outcome, and any non-Success value,
                    // including Loading, fails the wait.
                    loginStateListener = LoginStateListener { result ->
                        cont.resume(
                            if (result is PagingResult.Success) Result.success(result)
                            else Result.failure(Exception("login failed"))
                        )
                    }
                }
            }
        }
    }

    private suspend fun awaitLoadState(): Result<PagingResult<*>> = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { if (cont.isActive) cont.cancel(it) }
        viewModelScope.launch(Dispatchers.Main) {
            synchronized(this@ChatVm) {
                val state = loadState
                if (state is PagingResult.Success) {
                    cont.resume(Result.success(state))
                } else {
                    // The next setLoadState decides the outcome, and any non-Success value,
                    // including Init, fails the wait.
                    uiStateListener = OnUiStateChangeListener { result ->
                        cont.resume(
                            if (result is PagingResult.Success) Result.success(result)
                            else Result.failure(Exception("load failed"))
                        )
                    }
                }
            }
        }
    }

    fun updateStatus(scope: CoroutineScope) {
        if (connectionState != LoadState.Loading && connectionState != LoadState.Over) {
            connectionState = LoadState.Loading
            messageJob = viewModelScope.launch {
                connectionState = LoadState.Init
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled here, so no reply could be read: the leave command
        // is sent without waiting for one, and close still sends it before the close frame.
        if (loadState is PagingResult.Success) {
            LeaveCommend().send(socket)
            // The shared room id is cleared here, as sendLeaveCommand also does after a leave.
            ChatSession.roomId = ""
        }
        socket?.close(1000, "关闭常链接")
        NetworkStateHolder.state.removeObserver(connectionListener)
    }

    /**
     * 提交一条指令。
     *
     * 需要登录的指令会先依次等待连接、登录和数据加载完成，
     * 任一步失败都会以 Result.failure 返回。
     */
    suspend fun submitComment(comment: Comment): Result<String> {
        // Every getOrThrow failure becomes the returned Result. For example, a failed login
        // returns "login failed", and the comment is never sent.
        return try {
            if (comment.isDependLogin()) {
                ensureSession().getOrThrow()
                awaitLogin().getOrThrow()
                awaitLoadState().getOrThrow()
            }
            sendComment(comment)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Opens the room socket at the site's chat host (<pendingUrl>/stream/ws/v1/handshake) when none is open;
     * its frames arrive in messageListener.
     */
    fun connect() {
        // Nothing happens while a socket is connecting or open. A reference to a disconnected
        // socket is replaced.
        if (socket != null && socketState != SocketState.Disconnected) return
        val site = com.dravitro.api.site
        // No chat host configured: nothing to connect to.
        if (!site.pendingUrl.startsWith("http") && !site.pendingUrl.startsWith("ws")) return
        // Setting Connecting before opening fires any parked ensureSession waiter, which then
        // fails.
        setSocketState(SocketState.Connecting)
        val request = okhttp3.Request.Builder()
            .url(site.pendingUrl + "/stream/ws/v1/handshake?clientType=android&siteId=${site.siteId}")
            .build()
        socket = client.newWebSocket(request, messageListener)
    }

    /** The room's load state under the name the frame reader gives it (10002: entered or not). */
    fun setEnterRoomState(uiState: PagingResult<*>) = setLoadState(uiState)

    /**
     * Once the socket is open: logs the member in (Login with the member's chat jwt), then joins the room
     * of the match shown (pendingAccount) when there is one.
     */
    private fun loginAndJoin() {
        viewModelScope.launch(app.util2.ContextUtils.exceptionHandler) {
            setLoginUiState(PagingResult.Loading)
            // The join follows once the login call returns, whether it succeeded or failed, and
            // the login result is not checked.
            submitComment(app.chat.LoginComment(Extend.getJwt()))
            if (pendingAccount.isNotEmpty()) JoinRoomComment(pendingAccount).send(socket)
        }
    }

    private suspend fun sendLeaveCommand() {
        // Leaving applies only to an entered room. The load state is reset to Init only when the
        // leave reply succeeds, but the room id is cleared in every case.
        if (loadState !is PagingResult.Success) return
        submitComment(LeaveCommend()).onSuccess {
            setLoadState(PagingResult.Init)
        }
        ChatSession.roomId = ""
    }


}
