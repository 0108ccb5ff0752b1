package alsarex.ui

import com.dravitro.business.activity.alsarex.AlsaRexData

/** The full-amount gift's two calls: the activity with its gifts, and a gift's exchange. */
class AlsaRexRepository {
    suspend fun getActivityConfig(activityId: Int): Result<AlsaRexData?> = getActivityTopGiftListCoroutine(activityId)

    suspend fun exchange(activityId: Long, prizeId: Long, venueId: Long?, tabId: Long): Result<String> =
        requestApplyExchange(activityId, prizeId, venueId, tabId)
}
