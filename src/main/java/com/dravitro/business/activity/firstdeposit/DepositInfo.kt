package com.dravitro.business.activity.firstdeposit

import com.squareup.moshi.Json

/**
 * A deposit activity's form data (firstDeposit/queryFirstDeposit, continue/depositInfo) as
 * DepositInfoJsonAdapter reads it: the venues the bonus may go to, the bonus tiers
 * ([dividendInfoList] labels, [dividendRuleList] rules) and the member's wallet.
 */
data class DepositInfo(
    val venuesList: List<VenuesList> = emptyList(),
    val dividendInfoList: List<DividendInfoList> = emptyList(),
    val dividendRuleList: List<DividendRuleList> = emptyList(),
    val siteID: Long = 0,
    val platformBalance: Long = 0,
    val dividendBalance: Long = 0,
    val changeBalance: Long = 0,
    @Json(name = "memberWallet") val memberWalletDouble: Double = 0.0,
    val requireType: Long = 0,
    val ruleShow: Long = 0,
    val isApplyTop: Long = 0,
    val isApplyTopH5: Long = 0,
    val webTutorials: String = "",
    val webTutorialsType: Long = 0,
    val webLearnUsdt: String = "",
    val h5Tutorials: String = "",
    val h5TutorialsType: Long = 0,
    val h5LearnUsdt: String = "",
    val applyWay: String = "",
    val activityObj: String = "",
    val rechargeType: Long = 0,
    val webTutorialsCover: String = "",
    val h5TutorialsCover: String = "",
    val finishRecharge: Long = 0,
    val isJoin: Boolean = false,
    val expectedUsdt: String = "",
    val exchangeUsdt: Long = 0,
    val orderAmount: Long = 0,
) {
    /** The rule of the tier picked (set by the adapter when the answer names one). */
    var dividendRule: DividendRule? = null

    val venues: List<VenuesList> get() = venuesList
    val dividendTypes: List<DividendInfoList> get() = dividendInfoList
    val dividendRuleLists: List<DividendRuleList> get() = dividendRuleList
}

/** A venue the bonus may be paid into; [status] 1 open, [type] 2 not for bonuses. */
data class VenuesList(
    val id: Long = 0,
    val name: String = "",
    val type: Int = 0,
    val status: Long = 0,
    val walletLock: Long = 0,
)

/** One bonus tier's rule, by its position in the tier list. */
data class DividendRuleList(
    val index: Long = 0,
    val rule: DividendRule = DividendRule(),
)
