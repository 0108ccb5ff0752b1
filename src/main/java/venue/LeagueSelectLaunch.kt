package venue

import app.sport.api.SportSettings
import com.dravitro.bean.VenueLaunch
import com.dravitro.business.sport.bean.FilterLeagueBean

/**
 * The league chips of the sportsbook launch (VenueLaunch.crtyLeague), null without a launch.
 * Cancelling the league filter drops them for the rest of that launch.
 */
object LeagueSelectLaunch {
    val launch: LeagueSelectLaunch? get() = if (SportSettings.venueLaunch != null) this else null

    private var dropped: VenueLaunch? = null

    var filterLeagueList: List<FilterLeagueBean>?
        get() = SportSettings.venueLaunch?.takeIf { it !== dropped }?.filterLeagueList
        set(value) {
            dropped = if (value == null) SportSettings.venueLaunch else null
        }
}
