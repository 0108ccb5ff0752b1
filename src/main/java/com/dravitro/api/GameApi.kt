package com.dravitro.api

import app.api.request.ApiUtils
import app.api.request.postSiteApi
import app.api.request.queryGameAppByTypeBlock
import app.common.RetryDomainTags
import app.network.ApiClient
import com.dravitro.api.param.EGameListParam
import com.dravitro.api.param.VenueLaunchParam
import com.dravitro.bean.DalneZaGameBean
import com.dravitro.bean.HomeHotGameBean
import com.dravitro.bean.HomeVenueStruct
import com.dravitro.bean.PageResult
import com.dravitro.bean.VenueBean
import com.dravitro.bean.VenueGameBean
import com.dravitro.bean.VenueLaunch
import crypto.CryptoUtils
import json.JsonObjectMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Venue and game calls (`/game/api/v1`): the lobby's venues, game lists, favourites, launch. */
object GameApi {
    private const val GAME = "/game/api/v1"
    val instance: GameApi get() = this

    /** The home venue list by category; with [useCache] the stored copy when there is one. */
    suspend fun queryGameAppByType(useCache: Boolean): Result<List<HomeVenueStruct>> = runCatching {
        val path = "$GAME/venue/queryGameAppByType"
        val encrypt = ApiUtils.isReleaseBuild
        val url = CryptoUtils.buildUrl(path, encrypt, false)
        val body = if (encrypt) CryptoUtils.encrypt("{}") else "{}"
        withContext(Dispatchers.IO, queryGameAppByTypeBlock(useCache, ApiClient.create(buildHeaders()), RetryDomainTags.primaryPlugin, url, body))
    }

    /** The hot matches of the home pop-up. */
    suspend fun queryHotGameDialog(): Result<List<HomeHotGameBean>> = runCatching { postSiteApi("$GAME/venue/queryHotGameDialog", JsonObjectMarker) }

    /** A page of a venue's e-games (data: `{"total": n, "list": [...]}`). */
    suspend fun queryGameList(param: EGameListParam): Result<JSONObject> =
        runCatching { JSONObject(postSiteApi<String>("$GAME/venue/queryGameList", param)) }

    suspend fun addCollection(gameId: Int): Result<Unit> = runCatching { postSiteApi("$GAME/collection/addCollection", arrayOf("gameId" to gameId)) }

    suspend fun removeCollection(gameId: Int): Result<Unit> = runCatching { postSiteApi("$GAME/collection/removeCollection", arrayOf("gameId" to gameId)) }

    /** Follows or unfollows ([attached]: it is followed now) a sports match. */
    suspend fun cancelOrInsertSport(gameId: String, zoneId: String, type: String, attached: Boolean): Result<Unit> = runCatching {
        postSiteApi("$GAME/collection/cancelOrInsertSport", arrayOf("gameId" to gameId, "zoneId" to zoneId, "type" to type, "cancel" to attached))
    }

    /** The venues that have app games (wallet's venue list). */
    suspend fun queryAppList(): Result<List<VenueGameBean>> = runCatching { postSiteApi("$GAME/venue/queryAppList", JsonObjectMarker) }

    /** The venues that have web games (bet record filter). */
    suspend fun queryWebList(): Result<List<VenueBean>> = runCatching { postSiteApi("$GAME/venue/queryWebList", JsonObjectMarker) }

    /** A page of the hot matches list (sportsbook home). */
    suspend fun queryDalneZaList(type: Int, pageNum: Int, pageSize: Int?, date: String?): Result<PageResult<List<DalneZaGameBean>>> = runCatching {
        postSiteApi("$GAME/venue/queryHotMatchList", arrayOf("type" to type, "pageNum" to pageNum, "pageSize" to pageSize, "date" to date))
    }

    /** Opens a venue's game: the launch URL and the venue's settings. */
    suspend fun lanneFenApp(param: VenueLaunchParam): Result<VenueLaunch> = runCatching { postSiteApi("$GAME/venue/launch", param) }
}
