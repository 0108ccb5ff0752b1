/*
 * Holds one match's data: constructor fields that Moshi fills and a Parcel carries, plus display
 * state that changes during play. Scores, red cards, clock values, the collected flag, the tag and
 * the linked game lists live in Compose snapshot state, so screens that read them recompose when
 * they change. Most of that state is marked @Json(ignore) and none of it is parcelled. Alias
 * properties expose the snake_case fields under camelCase names and write through to the same
 * storage.
 */
package com.dravitro.business.sport.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.compose.runtime.snapshots.SnapshotStateList

//赛事信息
@JsonClass(generateAdapter = true)
class GameBean(
    val gameType: String = "", //赛事球
    val gameId: String = "", //赛事id
    val gidm: String = "",
    val gidx: String = "", //附加玩法ID
    val gide: String = "", //拓展信息
    var team_id_h: String = "", //主队Id
    var team_id_c: String = "", //客队Id
    var teamH: String = "", //主队名
    var teamC: String = "", //客队名
    var league: String = "", //赛事联赛
    var leagueId: String = "", //联赛id
    var t_count: String = "", //总盘口
    var vendorid: String = "", //赛事唯一id
    var moreCount: String = "", //更多玩法
    var isLive: Boolean = true,
    var isEarly: Boolean = true,
    var isFinished: Boolean = false,
    var gameStatus: String = "", //赛事状态
    var outCount: String = ""
): Parcelable {

    /**
     * Reads in exactly writeToParcel's order; the three booleans come back from ints, where any
     * nonzero value means true. State such as the scores and gameKey is not in the parcel, so an
     * unparcelled copy has them at their defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    @Json(ignore = true)
    var hRedCard by mutableStateOf(0) //主队红牌数量
    @Json(ignore = true)
    var hScore by mutableStateOf("0") //主队分数，盘口
    @Json(ignore = true)
    var cScore by mutableStateOf("0") //客队分数,盘口
    /**
     * statusText returns this same state holder, so writing its value through either name changes
     * both.
     */
    val scoreText = mutableStateOf("")

    var timestamp = 0L
    var isHot: Boolean = false
    var remark: String = "" //备注
    @Json(ignore = true)
    var datetime by mutableStateOf("")

    @Json(ignore = true)
    val currentFieldCountTime = mutableStateOf("") //当计数据

    @Json(ignore = true)
    var currentFieldTime by mutableStateOf(0) //当场时间

    @Json(ignore = true)
    val showTag = mutableStateOf(false)
    val isExpanded = mutableStateOf(false) //控制默认是否扩散
    @Json(ignore = true)
    val attachGameList = SnapshotStateList<ScoreBean>() //附加赛事
    @Json(ignore = true)
    val scoreBeanList = SnapshotStateList<GameBean>() //附加玩法
    @Json(ignore = true)
    var tagName by mutableStateOf("")
    @Json(ignore = true)
    val leagueBean = mutableStateOf<LeagueGames?>(null)

    /**
     * A plain ArrayList rather than snapshot state, so adding odds does not by itself trigger
     * recomposition.
     */
    val odds = ArrayList<HandicapPlayBean>()
    @Json(ignore = true)
    val isAttachGame = mutableStateOf(false) //是否是附加赛事
    @Json(ignore = true)
    var cRedCard by mutableStateOf(0) //客队红牌
    @Json(ignore = true)
    var isCollected by mutableStateOf(false) //是否收藏
    @Json(ignore = true)
    var isGameOver by mutableStateOf(false)//赛事是否结束


    // 是否是中场休息
    @Json(ignore = true)
    var isMidField: Boolean = false

    /**
     * Starts empty; isComplete turns true only once both this and vendorid are non-empty.
     */
    var gameKey by mutableStateOf("")

    /**
     * hasVideo returns this same result, so both change together.
     */
    fun isComplete() = gameKey.isNotEmpty() && vendorid.isNotEmpty()

    /** The match page's stream switches: its live video (the TV key, as isComplete) and its animation (mt_enable). */
    fun hasVideo() = isComplete()
    /**
     * Reads isGameOver only; because that is snapshot state, the result follows it as it changes.
     */
    fun hasSportGround() = isGameOver


    /**
     * Writes only the nineteen constructor fields, with the booleans as 1 or 0; this order must
     * match the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameType)
        parcel.writeString(gameId)
        parcel.writeString(gidm)
        parcel.writeString(gidx)
        parcel.writeString(gide)
        parcel.writeString(team_id_h)
        parcel.writeString(team_id_c)
        parcel.writeString(teamH)
        parcel.writeString(teamC)
        parcel.writeString(league)
        parcel.writeString(leagueId)
        parcel.writeString(t_count)
        parcel.writeString(vendorid)
        parcel.writeString(moreCount)
        parcel.writeInt(if (isLive) 1 else 0)
        parcel.writeInt(if (isEarly) 1 else 0)
        parcel.writeInt(if (isFinished) 1 else 0)
        parcel.writeString(gameStatus)
        parcel.writeString(outCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    // The parser's and the lists' names for the fields above.
    var teamIdH: String
        get() = team_id_h
        set(value) { team_id_h = value }
    var teamIdC: String
        get() = team_id_c
        set(value) { team_id_c = value }
    var tCount: String
        get() = t_count
        set(value) { t_count = value }
    var vendorId: String
        get() = vendorid
        set(value) { vendorid = value }
    val leagueName get() = league
    /** The match page's names: home on the left, away on the right; its status line before kick-off. */
    val leftTeamName get() = teamH
    val rightTeamName get() = teamC
    val statusText get() = scoreText

    /** The linked game (scoreBeanList, by its datetime) the list shows the odds of; "" the main one. */
    @Json(ignore = true)
    var selectedName by mutableStateOf("")

    /**
     * Sets the value inside the shared MutableState, because currentFieldCountTime is a val and
     * cannot itself be reassigned.
     */
    fun setCurrentFieldCountTime(text: String) {
        currentFieldCountTime.value = text
    }

    @JvmName("updateCurrentFieldTime")
    fun setCurrentFieldTime(seconds: Int) {
        currentFieldTime = seconds
    }

    /**
     * Renamed for the same clash as the setter above; it returns the current state value.
     */
    @JvmName("currentFieldTimeOf")
    fun getCurrentFieldTime(): Int = currentFieldTime

    /**
     * The companion is named CREATOR to provide the static field that the Parcelable mechanism
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<GameBean> {
        override fun createFromParcel(parcel: Parcel): GameBean {
            return GameBean(parcel)
        }

        override fun newArray(size: Int): Array<GameBean?> {
            return arrayOfNulls(size)
        }
    }
}
