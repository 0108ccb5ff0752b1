package app.sport.api

import app.api.request.postSiteApi

/** One predicted score of a match and how many members gave it. */
class ScorePrediction(val score: String = "", val count: Int = 0)

/** The members' predictions of one outcome of a match (type 1 home win, 2 draw, 3 away win): its probability in percent and the scores given. */
class ScorePredictionPage(val rate: String = "", val list: List<ScorePrediction> = emptyList())

/** A page of the score predictions of the match room [roomId] (zone_gameId) for the outcome [type]. */
suspend fun fetchScorePredictionList(roomId: String, page: Int, type: Int): Result<ScorePredictionPage> = runCatching {
    postSiteApi<ScorePredictionPage>("/game/api/v1/chat/scorePredictionList", arrayOf("roomId" to roomId, "pageNum" to page, "type" to type))
}
