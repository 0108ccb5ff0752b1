package app.odds

import app.sport.api.SportSettings
import app.sport.api.VenueResource
import com.dravitro.business.sport.bean.GameBean
import org.json.JSONObject

/** The hot matches (the 热门 tab) of a ball type. */
object OddsUtils {
    fun formatOdds(odds: java.math.BigDecimal): String = app.betting.formatOdds(odds)
    fun formatAmount(amount: Long): String = app.betting.formatAmount(amount)
    fun formatAmount(amount: java.math.BigDecimal): String = amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()

    /** The correct-score plays (the 波胆 tab) of a ball type. */
    fun getPlayTypes(gameType: String): List<String> =
        if (gameType == "FT" || gameType == "VF") listOf("PD", "HPD", "RPD", "HRPD") else listOf("PD")

    suspend fun requestHotGames(settings: SportSettings, gameType: String): Result<List<GameBean>> = runCatching {
        VenueResource.games("getHotGameList", JSONObject().put("gameType", gameType).put("handicap", settings.handicapType.value))
    }
}

/** The hot matches of a ball type under the member's handicap type. */
suspend fun SportSettings.getHotGames(gameType: String) = OddsUtils.requestHotGames(this, gameType)
