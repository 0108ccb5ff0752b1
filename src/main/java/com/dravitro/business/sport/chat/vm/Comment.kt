/*
 * Base for outgoing socket commands that carry a message id, a room id, result callbacks and send
 * and reply flags. Subclasses supply the text by overriding getPayload.
 */
package com.dravitro.business.sport.chat.vm

import app.chat.NormalMsgComment
import app.logging.AppLogger
import com.squareup.moshi.Json
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.WebSocket

open class Comment(val msgId: Int, val roomId: String) {
    /**
     * Renamed on the JVM because the default getter name would clash with getPayload(). Each read
     * calls getPayload again.
     */
    @get:JvmName("payloadText")
    val payload: String
        get() =
            getPayload()

    open fun getPayload(): String = ""

    var onSuccess: (reply: String) -> Unit = {}
    var onFail: (reason: Throwable) -> Unit = {}
    var hasSend = AtomicBoolean(false)
    var hasResume = AtomicBoolean(false)
    /** The names the frame reader gives the reply flag and the failure callback. */
    val finished: AtomicBoolean get() = hasResume
    var onFailure: (reason: Throwable) -> Unit
        get() = onFail
        set(value) { onFail = value }

    @Json(ignore = true)
    open fun isDependLogin(): Boolean =
        this is NormalMsgComment

    // Sends the payload at most once per instance.
    fun send(ws: WebSocket?) {
        // The flag is set even when ws is null, so a later call with a live socket sends nothing.
        if (hasSend.compareAndSet(false, true)) {
            AppLogger.log("test")
            AppLogger.debug("send:$payload")
            ws?.send(payload)
        }
    }
}
