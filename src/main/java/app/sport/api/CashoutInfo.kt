/*
 * Holds a cash-out entry's id and state; the no-argument constructor delegates to the
 * three-argument one.
 */
package app.sport.api

/**
 * Cash-out entry: id and state.
 */
class CashoutInfo {
    constructor(cashout_id: String, cashout_gold: String, state: String) {
        this.cashoutId = cashout_id
        this.state = state
    }

    constructor() : this("", "", "")

    val cashoutId: String
    val state: String

}
