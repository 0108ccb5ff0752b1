package app.sport.api

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dravitro.bean.VenueLaunch
import com.dravitro.business.sport.bean.HandicapType

object SportSettings {
    var venueLaunch by mutableStateOf<VenueLaunch?>(null)

    /**
     * Compose state; readers recompose on change. Defaults to Hk.
     */
    var handicapType by mutableStateOf(HandicapType.Hk)

    val languageCode: String = "zh-cn"
    val language get() = languageCode

    @JvmName("venueLaunchOrNull")
    fun getVenueLaunch() = venueLaunch
    fun venueLaunch() = venueLaunch

    /** The venue the sport screens talk to ("CRTY"). */
    val enName: String get() = app.sport.fetch.DateUtils.zoneId
    val availableHandicapTypes: List<HandicapType> get() = availableHandicapTypes()

    /**
     * availableHandicapTypes：
     *   venueLaunch != null && 开启全部盘口 → [Hk, EURO, INDO, MALAY]
     *   否则 → [Hk, EURO]
     */
    fun availableHandicapTypes(): List<HandicapType> {
        // A null venueLaunch counts as false, so only Hk and EURO are offered.
        val all = venueLaunch?.crNegativeWater == true
        return if (all) listOf(HandicapType.Hk, HandicapType.EURO, HandicapType.INDO, HandicapType.MALAY)
        else listOf(HandicapType.Hk, HandicapType.EURO)
    }

    /** getGameData: one match with all its plays (the match page); null when the match is gone. */
    suspend fun requestGameData(gameType: String, gameId: String, vendorId: String): Result<com.dravitro.business.sport.bean.GameBean?> = runCatching {
        val param = com.dravitro.business.sport.api.cr.GetGameDataParam(gameType, gameId, vendorId)
        val data = org.json.JSONObject(VenueResource.call("getGameData", VenueResource.fields(param).put("handicap", handicapType.value)).ifBlank { "{}" })
        GameParser.parseGames(data.optJSONArray("GameData")).firstOrNull()
    }

    /** getSportLiveText: the address of a match's live-text page. */
    suspend fun fetchSportLiveText(param: com.dravitro.business.sport.api.cr.GetSportLiveTextParam): Result<String> = runCatching {
        org.json.JSONObject(VenueResource.call("getSportLiveText", VenueResource.fields(param))).getString("url")
    }

    /** getVideoURL: the address of a match's live video. */
    suspend fun fetchVideoUrl(param: com.dravitro.business.sport.api.cr.GetVideoURLParam): Result<String?> = runCatching {
        org.json.JSONObject(VenueResource.call("getVideoURL", VenueResource.fields(param))).optString("url").ifEmpty { null }
    }

    /** The matches of one league (the match page's title list). */
    suspend fun fetchGameLists(leagueId: String, gameType: String): List<com.dravitro.business.sport.bean.GameBean> =
        runCatching { VenueResource.games("getGameList", org.json.JSONObject().put("gameType", gameType).put("leagueId", leagueId)) }.getOrDefault(emptyList())
}

/** The sport settings under the type name some callers give them. */
typealias SportSettingsState = SportSettings
