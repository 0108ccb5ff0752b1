/*
 * Parses one incoming text frame as JSON and routes it by msgId and msgData.status_code into
 * ChatVm's login, room, message, notice and tip state. Login replies (10001) and room-entry
 * replies (10002) update state whatever the room. Status codes 6001, 6032 and 6037 reset state for
 * any frame. Content changes apply only when the status is 6000 and roomId equals pendingAccount.
 * Last, a pendingComment with the same msgId is completed at most once through its finished flag
 * and then cleared. Any error in parsing is logged and the frame is dropped.
 */
package app.chat

import app.common.ApiException as RespException
import app.log.AppLogger
import app.util2.PagingResult
import com.squareup.moshi.Types
import com.dravitro.api.moshi
import com.dravitro.business.sport.chat.bean.ChatMsgItem
import com.dravitro.business.sport.chat.bean.LoginResponse
import com.dravitro.business.sport.chat.bean.OneJoinRoomTip
import org.json.JSONObject

fun ChatVm.receiveMessage(text: String) {
    try {
        val msgJson = JSONObject(text)
        // optInt returns 0 when msgId is missing, so such a frame matches none of the msgId
        // branches.
        val msgId = msgJson.optInt("msgId")
        // getJSONObject throws when msgData is absent, sending the frame to the outer catch so
        // nothing below runs.
        val msgData = msgJson.getJSONObject("msgData")
        val status = msgData.optInt("status_code")
        val message = msgData.optString("message")
        val room = msgJson.optString("roomId")
        when (msgId) {
            10001 -> {
                // Only status 6000 counts as a successful login; the data field holds the
                // LoginResponse JSON as a string.
                if (status == 6000) {
                    try {
                        val infoStr = msgData.optString("data")
                        val info =
                            moshi.adapter(LoginResponse::class.java)
                                .fromJson(infoStr)
                        // A null parse result becomes a Failure, not a Success holding null.
                        val resultState = if (info == null) {
                            PagingResult.Failure(Throwable("获取登录信息失败"))
                        } else {
                            PagingResult.Success(info)
                        }
                        setLoginUiState(resultState)
                    } catch (e: Exception) {
                        setLoginUiState(PagingResult.Failure(Throwable(e.message)))
                    }
                } else {
                    setLoginUiState(PagingResult.Failure(Throwable(message)))
                }
            }
        }

        // These checks run for every msgId, so a 6032 status on any frame clears the JWT, just as
        // in loadMoreOldData.
        when (status) {
            6001 -> {
                setLoginUiState(PagingResult.Init)
            }

            6032 -> {
                Extend.jwt = ""
                setLoginUiState(PagingResult.Init)
            }

            6037 -> {
                setEnterRoomState(PagingResult.Init)
            }
        }
        // The room-entry state is set before the room check below, so a 10002 reply marks entry as
        // done even when its roomId is not pendingAccount.
        if(msgId == 10002){
            if (status == 6000) {
                //加载成功
                setEnterRoomState(PagingResult.Success(""))
            }else{
                //加载失败
                setEnterRoomState(PagingResult.Init)
            }
        }

        // Example: roomId "a" while pendingAccount is "b" skips every content branch, but the
        // pending-comment matching below still runs.
        if (status == 6000 && room == pendingAccount) {
            when (msgId) {
                10002 -> {
                    try {
                        // The data field is a JSON string whose history field holds the message
                        // list; a null parse gives an empty list, so messages is still cleared.
                        val arrStr = JSONObject(msgData.optString("data")).optString("history")
                        val type = Types.newParameterizedType(List::class.java, ChatMsgItem::class.java)
                        val arr = moshi.adapter<List<ChatMsgItem>>(type).fromJson(arrStr) ?: ArrayList()
                        messages.clear()
                        // Same avatar rule as for older pages: first item, a quote, or a change of
                        // sender shows the avatar.
                        arr.forEachIndexed { index, msg ->
                            val previousMsg = arr.getOrNull(index - 1)
                            msg.showAvatar =
                                previousMsg == null || !(msg.senderType == previousMsg.senderType && msg.senderName() == previousMsg.senderName() && msg.quote == null)
                        }
                        messages.addAll(arr)
                        notices.clear()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                10003 -> {
                    try {
                        // Frames 10003 and 10010 are handled the same way, both through
                        // appendMessage.
                        appendMessage(msgData.optString("data"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                10010 -> {
                    try {
                        appendMessage(msgData.optString("data"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                10004 -> {//开启关闭禁言
                    try {
                        val data = JSONObject(msgData.optString("data"))
                        // Applies only while logged in; it rebuilds LoginResponse with the user's
                        // other fields, a new speechStatus, and noticeContent taken from data.msg.
                        loginUiState.let {info ->
                            if(info is PagingResult.Success){
                                val user = info.data
                                val text = data.optString("msg")
                                val speechStatus = data.optInt("speechStatus")
                                setLoginUiState(
                                    PagingResult.Success(
                                        LoginResponse(
                                            speechStatus =  speechStatus,
                                            speechStaff =  user.speechStaff,
                                            upImage =  user.upImage,
                                            user.roleLevel,
                                            user.isAdmin,
                                            user.isAnchor,
                                            user.isVip,
                                            user.canChat,
                                            user.canSendImage,
                                            noticeContent =text
                                        )
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                10008 -> {//一次进房间
                    try {
                        // Cleared first so that a failed parse leaves no earlier tip in place.
                        tipState = null
                        tipState = moshi.adapter(
                            OneJoinRoomTip::class.java
                        ).fromJson(msgData.optString("data"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Without a pending comment, the frame needs no reply matching.
        val comment = pendingComment ?: return
        // A comment whose roomId is null or empty matches any room; otherwise its roomId must
        // equal pendingAccount, or the comment stays pending.
        if (comment.roomId != pendingAccount && !(comment.roomId?.isEmpty() ?: true)) {//指定房间
            return
        }
        // A msgId mismatch returns early and leaves pendingComment set for a later frame.
        if (comment.msgId != msgId) return
        if (status == 6000) {
            comment.finished.let {
                // The callback runs only if finished was still false; flipping it to true blocks
                // any second completion.
                if (it.compareAndSet(false, true)) {
                    comment.onSuccess.invoke(msgData.toString())
                }
            }
        } else {
            AppLogger.tag("test")
            AppLogger.log("ParseException  statusCode=$status")
            comment.finished.let {
                if (it.compareAndSet(false, true)) {
                    // The failure carries the status code, the server message and the raw frame
                    // text.
                    comment.onFailure.invoke(RespException(status, message, text))
                }
            }
        }
        // Cleared after any matching reply, whether it succeeded or failed.
        pendingComment = null
    } catch (e: Exception) {
        AppLogger.tag("test")
        AppLogger.log("catch " + e.message)
        e.printStackTrace()
    }
}
