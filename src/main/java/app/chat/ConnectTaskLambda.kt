/*
 * Opens the chat WebSocket when the view model is Disconnected and reports the outcome through the
 * continuation. It sets the state to Connecting and stores a SocketStateListener that resumes the
 * caller later. It then builds the handshake request for the current site and starts the upgrade
 * call on a client rebuilt with checked protocols. If the view model is already Connected, it
 * resumes with success at once; while Connecting, it resumes with a failure.
 */
package app.chat

import com.dravitro.bean.Site
import java.net.ProtocolException
import java.util.Collections
import java.util.Random
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ConnectTaskLambda(private val vm: ChatVm, private val listener: CancellableContinuation<Result<Boolean>>) {
    suspend fun invokeSuspend() {
        if (vm.socketState == SocketState.Disconnected) {
            vm.updateSocketState(SocketState.Connecting)

            // This branch does not resume the continuation itself; the stored listener does that
            // when its onStateChanged is called.
            vm.socketStateListener = SocketStateListener(listener)

            /// 先建 Request
            val request = al.x_2.a_2().apply {
                val site: Site = com.dravitro.api.site
                val webSocketUrl = site.pendingUrl + "/stream/ws/v1/handshake?clientType=android&siteId=${site.siteId}"
                d(webSocketUrl)
            }.a()
            val client = vm.okHttpClient
            // From here on, listener means the view model's webSocketListener, not the
            // continuation.
            val listener = vm.webSocketListener
            val random = Random()
            val pingInterval = client.z
            val version = client.A
            val webSocket = ml.d_2(
                dl.d_2.h,
                request,
                listener,
                random,
                pingInterval,
                version
            )
            // A request that already carries Sec-WebSocket-Extensions is refused: the
            // ProtocolException goes to webSocket.d and no call is started, because the handshake
            // adds that header itself.
            if (request.c.c("Sec-WebSocket-Extensions") != null) {
                val extDesc = "Request header not permitted: 'Sec-WebSocket-Extensions'"
                val m = ProtocolException(extDesc)
                webSocket.d(m, null)
            } else {
                /// 按 WebSocket 支持的协议重建 client
                val client1 = run {
                    val builder: al.v_2.a_2 = client.b()
                    builder.e = bl.a_2(al.p_2.NONE)
                    val protocols: List<al.w_2> = ml.d_2.w
                    val list = ArrayList(protocols)
                    // For example, [HTTP_1_1] passes every check, [H2_PRIOR_KNOWLEDGE, HTTP_1_1]
                    // fails the second and [HTTP_1_0, HTTP_1_1] fails the third; each failure
                    // throws IllegalArgumentException out of invokeSuspend.
                    if (!list.contains(al.w_2.H2_PRIOR_KNOWLEDGE) && !list.contains(
                            al.w_2.HTTP_1_1
                        )
                    ) {
                        var m = "protocols must contain h2_prior_knowledge or http/1.1: $list"
                        throw IllegalArgumentException(m)
                    }
                    if (list.contains(al.w_2.H2_PRIOR_KNOWLEDGE) && list.size > 1) {
                        var m = "protocols containing h2_prior_knowledge cannot use other protocols: $list"
                        throw IllegalArgumentException(m)
                    }
                    if (list.contains(al.w_2.HTTP_1_0)) {
                        var m = "protocols must not contain http/1.0: $list"
                        throw IllegalArgumentException(m)
                    }
                    if ((list as List<al.w_2?>).contains(null)) {
                        var m = "protocols must not contain null"
                        throw IllegalArgumentException(m)
                    }
                    // SPDY_3 is removed only after validation, so it never reaches the rebuilt
                    // client.
                    list.remove(al.w_2.SPDY_3)
                    // builder.B is cleared only when the checked list differs from builder.s.
                    if (list != builder.s) {
                        builder.B = null
                    }
                    builder.s = Collections.unmodifiableList(list)
                    al.v_2(builder)
                }

                /// 开始交换握手信息
                val ws0 = request
                val builder = ws0.a()

                builder.b("Upgrade", "websocket")
                builder.b("Connection", "Upgrade")
                builder.b("Sec-WebSocket-Key", webSocket.f)
                // Version 13 is the WebSocket protocol version sent in the handshake, and the key
                // comes from webSocket.f.
                builder.b("Sec-WebSocket-Version", "13")
                builder.b("Sec-WebSocket-Extensions", "permessage-deflate")

                val clientRequest = builder.a()

                val clientCall = el.e_2(client1, clientRequest, true)

                // The call is attached to the socket before clientCall.d receives a callback built
                // from the socket and the handshake request.
                webSocket.g = clientCall

                clientCall.d(ml.e_2(webSocket, clientRequest))
            }

            // This is set on both paths, so the view model holds the socket even when the
            // extensions header was refused.
            vm.webSocket = webSocket
        } else if (vm.socketState == SocketState.Connected) {
            val result = Result.success(true)
            listener.resume(result)
        } else {
            val error = Exception("链接失败")
            val result = Result.failure<Boolean>(error)
            listener.resume(result)
        }
    }
}
