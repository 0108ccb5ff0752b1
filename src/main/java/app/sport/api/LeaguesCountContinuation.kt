/*
 * Delegates to fetchLeaguesCount with a null argument and returns its result.
 */
package app.sport.api

import app.nav.fetchLeaguesCount

internal object LeaguesCountContinuation {

    suspend operator fun invoke() = fetchLeaguesCount(null)
}
