/*
 * Holds the state of a daily check-in screen for one activity: per-day sign codes from the server
 * become status labels, icons and sign-button settings in a DateCheckInUiState exposed through
 * uiStateFlow. Each sign reply goes first through applyGiftInfo, which caches the day list and
 * rebuilds those lists, then through updateState, which picks a success toast, the bet-tier
 * check-in dialog or a tips dialog. updateState reads the stored giftInfo and ruleActivityConfig,
 * so applyGiftInfo must run first. checkInDoneState and confirmDoneState signal which dialog was
 * prepared.
 */
package activity.checkin

import app.ui.ErrorViews
import app.api.request.ActivitySignGiftApi
import app.util2.PagingResult
import app.theme3.ThemeState
import com.dravitro.api.ActivityConfigInfo
import com.dravitro.api.ActivitySignGiftInfo
import com.mgty.eqzd.R
import unnamed.Hashing
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DateCheckInVm(val activityId: Int) : ViewModel() {
    internal var giftInfo: ActivitySignGiftInfo? = null
    /**
     * When -1, applyGiftInfo treats every day as state 0 for both labels and icons.
     */
    internal var signedIndex: Int? = null
    internal var activityConfig: ActivityConfigInfo? = null
    internal var ruleActivityConfig: ActivityConfigInfo? = null
    /**
     * Per-day state codes, kept unchanged when a reply has no daySignStates.
     */
    private val signedDays = arrayListOf<Int>()
    internal var currentDay = -1
    internal val mutableLoadFlow = MutableStateFlow<PagingResult<Any>>(PagingResult.Init)
    val loadFlow = mutableLoadFlow.asStateFlow()
    private val reloadFlow = MutableStateFlow<PagingResult<Any>>(PagingResult.Init)

    internal val mutableStateFlow = MutableStateFlow(DateCheckInUiState())
    val uiStateFlow = mutableStateFlow.asStateFlow()
    val checkInDoneState = mutableStateOf(false)
    val confirmDoneState = mutableStateOf(false)

    init {
        loadActivityConfig()
        startCountDown()
    }

    /**
     * Index into signedDays for the button's state; -1 or out of range gives signedToday -1.
     */
    internal var ruleActivityConfigValue = -1
    internal var signedToday = -1

    fun applyGiftInfo(info: ActivitySignGiftInfo) {
        giftInfo = info
        info.daySignStates?.let {
            signedDays.clear()
            signedDays.addAll(it)
        }
        val status = arrayListOf<String>()
        val icon = arrayListOf<Any>()
        signedDays.forEachIndexed { index, _ ->
            status.add(
                state(
                    if (signedIndex == -1) 0 else signedDays.getOrNull(index) ?: -1
                )
            )
            val signState = if (signedIndex == -1) 0 else signedDays.getOrNull(index)
            val checkedIcon = if (ThemeState.darkTheme) R.mipmap.icon_checkin_night else R.mipmap.icon_checkin
            // The day at activityConfig.currentIndex always gets the checked icon; otherwise 4
            // gets it too, 1 and 3 the signed icon, the rest the unsigned icon, and a missing icon
            // becomes "".
            icon.add(if (index == activityConfig?.currentIndex) {
                checkedIcon
            } else {
                when (signState) {
                    4 -> {
                        checkedIcon
                    }

                    1, 3 -> {
                        activityConfig?.imageConfig?.signedIcon
                    }

                    else -> {
                        activityConfig?.imageConfig?.unsignedIcon
                    }
                }
            } ?: "")
        }
        signedToday = signedDays.getOrNull(ruleActivityConfigValue) ?: -1
        val secondIndex = signedToday
        mutableStateFlow.update {
            // A null signCount shows as -1; a null lastBonus keeps the previous value.
            it.copy(signStatusList = status, signIconResList = icon, cycleSignCount = info.signCount ?: -1, lastGotBonus = info.lastBonus ?: it.lastGotBonus, currentDayIndex = currentDay).apply {
                // The sign-now text appears only for code 0 when ruleActivityConfigValue equals
                // currentDay; otherwise the label is state(code), e.g. state(4).
                signButtonText.value = if (secondIndex == 0 && ruleActivityConfigValue == currentDay) "立即签到" else state(secondIndex)
                isSignButtonEnable.value = isSignable()
            }
        }

    }

    /**
     * Runs when signCount equals the number of day states; two nulls, as before any gift info,
     * compare equal and still send the request.
     */
    fun checkFullSigned() {
        if (giftInfo?.signCount == giftInfo?.daySignStates?.size) {
            viewModelScope.launch {
                ActivitySignGiftApi.getDailyFullSignBonus(activityId).onSuccess {
                    applyGiftInfo(it)
                }.onFailure {
                    ErrorViews.showToast(it.message)
                }
            }
        }
    }

    /**
     * i is the caller's mode (0 checkInAuto, 1 checkIn, 2 confirmSign) and integer the signResult;
     * a result of 0 is tested first, whatever the mode.
     */
    fun updateState(i: Int, integer: Int?) {
        when {
            integer == 0 -> {
                ErrorViews.showToast("礼金已派发至您的中心钱包，请注意查收")
                checkFullSigned()
            }

            // Only mode 0 with a result below 4 opens the check-in dialog; a null result counts as
            // -1 and so qualifies.
            i == 0 && (integer
                ?: -1) < 4 -> mutableStateFlow.update {
                val day = integer ?: -1
                val info = giftInfo
                val effectBetMoneyList = arrayListOf<String>()
                val activeBet = info?.betAmounts?.let {
                    it.getOrNull(info.levelIndex ?: -1)
                } ?: 0.0

                when (info?.signResult) {
                    1 -> {
                        effectBetMoneyList.add("今日累记有效投注额")
                        effectBetMoneyList.add("${Hashing.formatAmount(activeBet)}元")
                        effectBetMoneyList.add("未达标，最低签到有效投注额${Hashing.formatAmount(info?.minSignBet ?: 0.0)}元")
                    }

                    2 -> {
                        // First tier above the bet: with betTiers [100, 500, 1000] and activeBet
                        // 300 this is 1, so nextBet is 500, giftPay reads rewardTiers row 0 and
                        // currentGift row 1 at levelIndex; below the first tier, row -1 gives 0.0.
                        val index = ruleActivityConfig?.ruleConfig?.betTiers?.indexOfFirst { it > activeBet } ?: -1
                        if (index == -1) {
                            effectBetMoneyList.add("已达到最高档，可领取最高签到奖励")
                        } else {
                            val nextBet =
                                ruleActivityConfig?.ruleConfig?.betTiers?.getOrNull(index) ?: 0.0
                            val giftPay =
                                ruleActivityConfig?.ruleConfig?.rewardTiers?.getOrNull(index - 1)?.getOrNull(
                                    info?.levelIndex ?: -1
                                ) ?: 0.0
                            val currentGift =
                                ruleActivityConfig?.ruleConfig?.rewardTiers?.getOrNull(index)?.getOrNull(info?.levelIndex ?: -1)
                                    ?: 0.0
                            effectBetMoneyList.add("${Hashing.formatAmount(giftPay)}元")
                            effectBetMoneyList.add("当前累计有效投注额${Hashing.formatAmount(activeBet)}元，下一档有效投注额${Hashing.formatAmount(nextBet)}元，签到奖励${Hashing.formatAmount(currentGift)}元")
                        }
                    }

                    3 -> {
                        // Highest tier: reward from the last tier row
                        val currentGift =
                            ruleActivityConfig?.ruleConfig?.rewardTiers?.size?.let {
                                ruleActivityConfig?.ruleConfig?.rewardTiers?.getOrNull(it - 1)?.getOrNull(info.levelIndex ?: -1)
                            } ?: 0.0
                        effectBetMoneyList.add("可领取签到奖励")
                        effectBetMoneyList.add("${Hashing.formatAmount(currentGift)}元")
                        effectBetMoneyList.add("已达到最高档，可领取最高签到奖励")
                    }
                }

                it.copy(checkInDialogContentArr = effectBetMoneyList, checkInDialogFlag = day)
            }.also {
                checkInDoneState.value = true
            }

            else -> {
                mutableStateFlow.update {
                    // Reached by modes 1 and 2 with a nonzero result and by mode 0 with 4 or more;
                    // codes missing from messages give empty content.
                    it.copy(tipsDialogContent = messages.getOrDefault(integer, ""))
                }
                confirmDoneState.value = true
            }

        }
    }

    /**
     * State 4 always enables the button, state 0 only when currentDay matches
     * ruleActivityConfigValue, anything else disables it.
     */
    private fun isSignable(): Boolean {
        return when (signedToday) {
            0 -> currentDay == ruleActivityConfigValue
            4 -> true
            else -> false
        }
    }

    class Factory(private val activityId: Int) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DateCheckInVm(activityId) as T
    }

    companion object {
        // Label for a day's sign state code
        fun state(it: Int) = when (it) {
            // Codes outside 0 to 4, including the -1 used for missing data, share the label of 0.
            0 -> "未签到"
            1 -> "已签到"
            2 -> "未达标"
            3 -> "已补签"
            4 -> "补签"
            else -> "未签到"
        }
    }
}
