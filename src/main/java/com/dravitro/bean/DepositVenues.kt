package com.dravitro.bean

/** invite/depositVenues: the venues a deposit reward can go to and the reward types on offer. */
data class DepositVenues(
    val venues: List<DepositVenue> = emptyList(),
    val prizeTypes: List<PrizeType> = emptyList(),
)

data class DepositVenue(val venueId: Int = 0, val name: String = "")
