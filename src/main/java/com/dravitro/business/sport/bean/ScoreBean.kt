package com.dravitro.business.sport.bean

/** The score of one period (set, quarter, inning) of a live game; tag names the period. */
class ScoreBean(val tag: String) {
    var homeScore: String = ""
    var awayScore: String = ""
    /** The names the match page reads. */
    val hScore: String get() = homeScore
    val cScore: String get() = awayScore
}
