package app.lottery

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.ui.route.Route
import com.dravitro.api.LotteryDrawResponseItem
import com.dravitro.api.PlayBean
import kotlinx.coroutines.launch

/** A draw on [playBean] of activity [activityId]; [callback] gets the prize (the wheel spins then). */
fun LotteryViewModel.drawOnce(activityId: Int, drawType: Int, playBean: PlayBean, callback: (LotteryDrawResponseItem?) -> Unit) {
    viewModelScope.launch { draw(activityId, playBean.id, playBean) { callback(it) } }
}

/** The member's draw records of [playBean]: the records page reads the activity and play ids. */
fun openLotteryRecord(nav: NavController, activityId: Int, playBean: PlayBean) {
    nav.currentBackStackEntry?.savedStateHandle?.apply {
        set("activityId", activityId)
        set("playId", playBean.playId)
    }
    Route.LotteryRecordRoute.navigate(nav)
}
