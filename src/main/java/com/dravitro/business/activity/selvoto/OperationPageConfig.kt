package com.dravitro.business.activity.selvoto

/** One tab of the paged activity: its rule text, the matches to guess on, and whether it takes applications. */
data class OperationPageConfig(
    val id: Int? = null,
    val title: String? = null,
    val content: String? = null,
    /** 1: the member may apply for this tab's bonus (pageApply). */
    val applyStatus: Int? = null,
    /** true once the member applied. */
    val applied: Boolean? = null,
    val matchList: List<GameMatchItem>? = null,
)

/** A match of a guess tab. */
data class GameMatchItem(
    val teamOne: String? = null,
    val matchInfo: String? = null,
    val teamOneLogo: String? = null,
    val teamOneInfo: String? = null,
    val teamTwoLogo: String? = null,
    val teamTwoInfo: String? = null,
    val operationConfig: OperationPageConfigDetail? = null,
)

/** The guess set up on a match: its prize pool, status and options; playId is the option bet on. */
data class OperationPageConfigDetail(
    val matchId: String? = null,
    val playId: Int? = null,
    val prizePool: String? = null,
    /** Guess close time, yyyy-MM-dd HH:mm:ss. */
    val endTime: String? = null,
    /** 2: the guess ended. */
    val endStatus: Int? = null,
    /** 2: the guess is closed. */
    val closeStatus: Int? = null,
    val guessDetails: List<GuessDetail>? = null,
)

/** One option of a match's guess; isGuessed marks the member's pick. */
data class GuessDetail(
    val id: Int? = null,
    val gameName: String? = null,
    val rule: String? = null,
    val isSettled: Boolean? = null,
    val isGuessed: Boolean? = null,
)
