/*
 * Builds a league query from the selected date, sport-type tag, match status and ball type, then
 * refreshes leagues or shows an error toast.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import com.dravitro.business.sport.api.cr.GetLeaguesListParam
import kotlinx.coroutines.launch
import app.sport.api.VenueResource.getLeaguesList
import app.ui.showErrorToast
import app.sport.util.getMainTypeTag

fun SportHomeVm.loadLeagues() {
    viewModelScope.launch {
        val date = selectedDate.date
        val type = sportType.getMainTypeTag()
        val state = matchStatusCode
        val selectedBall =
            selectedBallType?.code ?: ""
        val param = GetLeaguesListParam(selectedBall, state, type, date)
        getLeaguesList(param)
            .onSuccess { leaguesSize ->
                leagues.clear()
                leagues.addAll(leaguesSize)
            }
            .onFailure { showErrorToast(it) }
    }
}
