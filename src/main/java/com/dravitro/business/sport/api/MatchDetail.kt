/*
 * Holds a match's score, period and time fields; every property has a default, so any JSON key may
 * be absent.
 */
package com.dravitro.business.sport.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MatchDetail(
    val cate:Int=0,
    val plateId: String = "",
    val homeScore: String = "",
    val awayScore: String = "",


    val periodStatus:String="",
    val gameTime:String="",
    val matchId:String="",
)
