package app.api

import app.api.request.postSiteApi
import com.dravitro.business.sport.api.ChatHistoryParam
import com.dravitro.business.sport.chat.bean.ChatMsgItem

/** A page of a match room's messages before [ChatHistoryParam.beginTime] (the id of the earliest shown), oldest first. */
suspend fun fetchChatHistory(param: ChatHistoryParam): Result<List<ChatMsgItem>> = runCatching {
    postSiteApi<List<ChatMsgItem>>(
        "/game/api/v1/chat/history",
        arrayOf(
            "token" to param.token, "body" to param.body, "rid" to param.rid, "seq" to param.seq,
            "beginTime" to param.beginTime, "endTime" to param.endTime, "pageNum" to param.pageNum,
            "pageSize" to param.pageSize, "category" to param.category, "categoryType" to param.categoryType
        )
    )
}
