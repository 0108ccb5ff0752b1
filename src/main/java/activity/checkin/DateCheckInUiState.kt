/*
 * Holds the check-in page state as a data class whose fields all have defaults. Only the sign
 * button's enabled flag and text are MutableState, so they can change without copying the whole
 * object. A null checkInDialogContentArr makes showSignList render no messages.
 */
package activity.checkin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class DateCheckInUiState(
    val imgUrl:String = "",
    val ruleHtmlContent : String = "",
    val currentFlow : Double = 0.0,
    val maxFlow : Double = 0.0,
    val minMatchFlow : Double = 0.0,
    val isSignButtonEnable: MutableState<Boolean> = mutableStateOf(false),
    val signButtonText: MutableState<String> = mutableStateOf("立即签到"),
    val currentDayIndex : Int = -1,
    val cycleSignCount : Int = 0,
    val signStatusList : ArrayList<String>? = null,
    val signIconResList : ArrayList<Any>?= null,
    val columnTitles : List<String>?=null,
    val checkInDialogContentArr : List<String> ?=null,
    val rewardsData : List<List<String>>?=null,
    val targetDate:String = "",
    val activityStartDate :String = "",
    val activityEndDate : String = "",
    val tipsDialogContent : String = "",
    val checkInDialogFlag : Int = -1,
    val lastGotBonus : Double = 0.0
)
