package data

import app.sport.fetch.DateUtils

/** Where the chat's matches come from: the sportsbook venue the member plays (CRTY). */
object MatchConfig {
    val source: String get() = DateUtils.zoneId
}
