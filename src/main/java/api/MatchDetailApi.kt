package api

import app.api.request.postSiteApi
import com.dravitro.business.sport.api.MatchDetail

/** A match's chat-room detail (its room, matchId) by the match's id at [source] (the sportsbook). */
suspend fun fetchMatchDetail(source: String, gameId: String): Result<MatchDetail> = runCatching {
    postSiteApi<MatchDetail>("/game/api/v1/chat/matchDetail", arrayOf("source" to source, "gameId" to gameId))
}
