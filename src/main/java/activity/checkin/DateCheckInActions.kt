package activity.checkin

import androidx.lifecycle.viewModelScope
import app.ui.route.Route
import app.ui.route.mainNavHostController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/** How a check-in dialog was closed: the result dialog, or the tip after a refused sign. */
enum class ResetStateActionType { LeftScreen, TipConfirm }

/** A dialog's confirm: claim the day's reward, or leave for the home page. */
enum class CommonActionType { DoneCheckIn, BackHome }

/** A tap on a weekday (0 = Monday): the sign button then shows that day's state. */
fun DateCheckInVm.setCurrentDate(index: Int) {
    ruleActivityConfigValue = index
    giftInfo?.let { applyGiftInfo(it) }
}

/** The sign button: today signs, an earlier day of the week is made up (patchSignDay is its date). */
fun DateCheckInVm.onSignButtonClick() {
    val day = ruleActivityConfigValue
    if (day < 0) return
    viewModelScope.launch {
        if (day == currentDay) checkInAuto()
        else checkIn(weekDate(day))
    }
}

/** The date (yyyy-MM-dd) of weekday [day] in this week, today being weekday [DateCheckInVm.currentDay]. */
internal fun DateCheckInVm.weekDate(day: Int): String {
    val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, day - currentDay) }
    return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.time)
}

fun DateCheckInVm.resetState(type: ResetStateActionType) {
    when (type) {
        ResetStateActionType.LeftScreen -> checkInDoneState.value = false
        ResetStateActionType.TipConfirm -> confirmDoneState.value = false
    }
}

fun DateCheckInVm.doAction(type: CommonActionType) {
    when (type) {
        CommonActionType.DoneCheckIn -> {
            checkInDoneState.value = false
            // Below the minimum bet (flag 1) there is nothing to claim.
            if (uiStateFlow.value.checkInDialogFlag != 1) viewModelScope.launch { confirmSign() }
        }
        CommonActionType.BackHome -> {
            confirmDoneState.value = false
            mainNavHostController.popBackStack(Route.HomeRoute.route, false)
        }
    }
}
