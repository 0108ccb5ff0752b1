package app.sport.bet

import app.betting.BettingViewModel

/** The bet slip the sport screens share (the bets picked, newest first). */
object BetSlip {
    val orders get() = BettingViewModel.sharedOrders
}
