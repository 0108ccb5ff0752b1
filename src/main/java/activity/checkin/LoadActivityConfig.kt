/*
 * Loads an activity's configuration, publishes the load status, and turns the rule tiers into
 * table text in the UI state. Once the config succeeds, a second request fetches page info for the
 * current day's progress. The current day's bet amount is compared against the bet tiers to show
 * the next target and the shortfall. A failed config request sets a failure load status; a failed
 * page-info request only shows a toast.
 */
package activity.checkin

import androidx.lifecycle.viewModelScope
import app.api.request.ActivitySignGiftApi
import app.ui.ErrorViews
import app.util2.PagingResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Internal: loads the activity configuration from [ActivitySignGiftApi],
 * publishes it to [DateCheckInVm.mutableLoadFlow], maps reward/sign-count data into the
 * UI state via [DateCheckInVm.mutableStateFlow], then loads the sign-in info asynchronously.
 */
internal fun DateCheckInVm.loadActivityConfig() {
    viewModelScope.launch {
        // Loading is published before the request, so observers see a pending state on every call.
        mutableLoadFlow.value = PagingResult.Loading
        val loadActivityConfigResult = ActivitySignGiftApi.getActivityConfig(activityId)
        loadActivityConfigResult.onSuccess { activityConfig ->
            mutableLoadFlow.value = PagingResult.Success(activityConfig)
            ruleActivityConfig = activityConfig
            val columnTitles = mutableListOf("时间")
            // One column per bet tier, with the value truncated to an integer, e.g. tiers [100.0,
            // 500.5] give "≥100元" and "≥500元" after the first column.
            activityConfig.ruleConfig?.betTiers?.forEach { columnTitles += "≥${it.toInt()}元" }
            // The first row holds seven day labels plus a full-sign reward label; one row per
            // reward tier follows.
            val checkInDialogContentArr = mutableListOf<List<String>>().apply {
                add(
                    listOf(
                        "周一", "周二", "周三",
                        "周四", "周五", "周六",
                        "周日", "签满奖励"
                    )
                )
            }
            activityConfig.ruleConfig

                ?.rewardTiers?.mapIndexed { index, floats ->
                    floats.mapTo(mutableListOf()) { "${it.toInt()}元" }.apply {
                        // Each reward row ends with the full-sign reward at the same index, or
                        // "0元" when that index is missing: with fullSignRewards [10.0], row 1 gets
                        // "0元".
                        add(
                            "${activityConfig.ruleConfig?.fullSignRewards?.getOrNull(index)?.toInt() ?: 0}元"
                        )
                    }
                }?.forEach { checkInDialogContentArr += it }
            // 签到按钮及文案配置
            mutableStateFlow.update {
                it.copy(
                    imgUrl = activityConfig.baseConfig?.bannerImage.orEmpty(), ruleHtmlContent = activityConfig.baseConfig?.ruleContent.orEmpty(), columnTitles = columnTitles, rewardsData = checkInDialogContentArr, activityStartDate = activityConfig.baseConfig?.startTime.orEmpty(), activityEndDate = activityConfig.baseConfig?.endTime.orEmpty()

                )
            }
            signedIndex = activityConfig.ruleConfig?.patchSign
            this@loadActivityConfig.activityConfig = activityConfig
            // Page info runs in its own coroutine only after the config is stored, because it
            // reads currentIndex and betTiers from it.
            viewModelScope.launch {
                ActivitySignGiftApi.getPageInfo(activityId).onSuccess { giftInfoRes ->
                    giftInfo = giftInfoRes
                    currentDay = activityConfig.currentIndex
                    // currentDay indexes betAmounts; a missing entry or a null list counts as 0.0.
                    val currentValue = giftInfoRes.betAmounts?.getOrNull(currentDay) ?: 0.0
                    // This takes the first tier at or above the current amount: with tiers [100,
                    // 500] and 150 spent, max is 500 and the shortfall is 350. If the amount
                    // exceeds every tier, max is 0.0 and the shortfall clamps to 0.
                    val maxValue =
                        activityConfig.ruleConfig ?.betTiers
                            ?.find { it >= currentValue } ?: 0.0
                    val minValue = (maxValue - currentValue).let {
                        if (it > 0) it else 0.0
                    }
                    mutableStateFlow.update {
                        it.copy(
                            currentFlow = currentValue, maxFlow = maxValue, minMatchFlow = minValue

                        )
                    }
                    // signedToday is set before applyGiftInfo runs, so that call can already see
                    // it.
                    signedToday = currentDay
                    applyGiftInfo(giftInfoRes)
                }.onFailure {
                    ErrorViews.showToast(it.message)
                }
            }
        }.onFailure { exceptione ->
            mutableLoadFlow.value = PagingResult.Failure(exceptione)
        }
    }
}
