package com.dravitro.api

/** Red packet activity types (the invite deposit apply answers with a draw). */
object ActivityRedPacketApi {
    /** The red envelope a deposit application draws. */
    data class RedEnvelopeDrawResponse(val amount: String = "0")
}
