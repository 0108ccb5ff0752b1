package alsarex.ui

import com.dravitro.business.activity.alsarex.GiftItem

/**
 * 主页面UI状态
 */
data class AlsaRexUiState(
    val selectedGift: GiftItem? = null,
    val selectedTabIndex: Int = 0,
    val confirmation: ConfirmationState.AdditionalConfirmation = ConfirmationState.AdditionalConfirmation()
)
