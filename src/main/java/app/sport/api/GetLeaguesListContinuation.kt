/*
 * Passes the orders straight to BettingOrderState.getLeaguesList and returns its result.
 */
package app.sport.api

internal suspend fun getLeaguesList(orders: d1.s_2) = BettingOrderState.getLeaguesList(orders)
