/*
 * Click handler that flips one league's pre-chosen flag, then has the view model refresh the
 * all-leagues check.
 */
package app.sport.gamelist

import app.home2.SportHomeVm
import com.dravitro.business.sport.bean.LeagueBean

class LeagueSelectAction(private val league: LeagueBean, private val viewModel: SportHomeVm) : () -> Unit {
    override fun invoke() {
        league.isPreChoosed.value = league.isPreChoosed.value.not()
        viewModel.updateAllLeaguesChecked()
    }
}
