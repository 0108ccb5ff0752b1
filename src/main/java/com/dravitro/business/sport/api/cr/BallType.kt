package com.dravitro.business.sport.api.cr

/** A ball type of the sportsbook by its code (FT football, BK basketball, ...). */
data class BallType(val code: String) {
    companion object {
        val FOOTBALL = BallType("FT")
        val BASKETBALL = BallType("BK")
        val TENNIS = BallType("TN")
        val AMERICAN_FOOTBALL = BallType("AF")
    }
}
