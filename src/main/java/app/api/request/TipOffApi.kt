package app.api.request

import com.dravitro.business.sport.api.TipOffReason

/** The reasons a chat message can be reported for (chat/tipoff/TipOffSheet lists them). */
suspend fun fetchTipOffReasons(): Result<List<TipOffReason>> = runCatching {
    postSiteApi<List<TipOffReason>>("/game/api/v1/chat/tipOffReasons", null)
}

/** Reports the room message [msgId] for [reason]. */
suspend fun submitTipOff(msgId: String, reason: String): Result<Unit> = runCatching {
    postSiteApi<Unit>("/game/api/v1/chat/tipOff", arrayOf("msgId" to msgId, "reason" to reason))
}
