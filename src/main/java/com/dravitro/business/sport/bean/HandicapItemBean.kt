package com.dravitro.business.sport.bean

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One betting option (an odds cell) of a play. The constructor holds what the server sends
 * (HandicapItemBeanJsonAdapter); the rest is state the lists and the bet slip keep on it.
 */
@JsonClass(generateAdapter = true)
class HandicapItemBean(
    val wType: String, // play code (R handicap, OU over/under, M 1x2 ...)
    val wTypeD: String, // play name
    val tagName: String,
    val rType: String, // option code (RH, RC, OUH ...)
    val des: String, // option text ("主", "大 2.5" ...)
    val leagueId: String,
    val datetime: String,
    val league: String,
    val gameType: String,
    val teamH: String,
    val teamC: String,
    val gameId: String,
    val hgid: String,
    val gide: String,
    @Json(name = "nd") val homeDes: String = "",
) {
    /** The odds (ior) of this option; 0 closes it. */
    @Json(ignore = true)
    val ior = mutableStateOf(0.0)
    @Json(ignore = true)
    val amount get() = ior
    @Json(ignore = true)
    val gopen = mutableStateOf(true)
    @Json(ignore = true)
    val isAvailable = mutableStateOf(true)
    /** 1 odds went up, -1 went down, 0 unchanged (drawn as a short colour flash). */
    @Json(ignore = true)
    var oddsTrend by mutableStateOf(0)
    @Json(ignore = true)
    var selectState by mutableStateOf(0)

    val playCode get() = wType
    val betType get() = rType
    val option get() = des
    val desc get() = des
    val period get() = wTypeD
    val mid get() = hgid
    val tid get() = wType
    val type get() = rType
    val parentGid get() = gide
    /** The names the bet slip and its requests use. */
    val playType get() = wType
    val subPlayId get() = rType
    val value get() = des
    val oddsId get() = odds()
    val betPosition get() = rType
    val bid get() = hgid
    val eventId get() = gameId
    val betId get() = rType
    val betValue get() = des
    val id get() = gameId
    val mainline get() = hgid
    val mainlineValue get() = gameId
    val oddsntype get() = wType
    val oddstype get() = wTypeD
    /** How the slip shows the bet: the league, the play and option, the teams, the market line. */
    val gameName get() = league
    val groupName get() = wTypeD
    val itemName get() = des
    val homeTeam get() = teamH
    val awayTeam get() = teamC
    val detail get() = if (datetime.isNotEmpty()) "$datetime  $homeDes" else homeDes
    val ratio get() = ratio()
    val max get() = ratio()
    @get:JvmName("enabledNow")
    val isEnabled get() = isAvailable()

    fun ratio(): Double = ior.value
    fun odds(): String = ior.value.toString()
    fun oddsText(): String = String.format("%.2f", ior.value)
    fun displayText() = des
    fun isClosed() = !gopen.value || ior.value == 0.0
    fun isAvailable() = isAvailable.value && !isClosed()
    fun isEnabled() = isAvailable()
    fun changeType() = oddsTrend
    fun resetChangeType() { oddsTrend = 0 }
    suspend fun awaitChangeReset() = kotlinx.coroutines.delay(3000)

    /** A new price from a refresh: records the direction of the change. */
    fun updateOdds(newIor: Double) {
        oddsTrend = newIor.compareTo(ior.value).coerceIn(-1, 1)
        ior.value = newIor
    }

    companion object {
        /** No cell (the slip's summary order). */
        val NONE = HandicapItemBean("", "", "", "", "", "", "", "", "", "", "", "", "", "")
    }
}
