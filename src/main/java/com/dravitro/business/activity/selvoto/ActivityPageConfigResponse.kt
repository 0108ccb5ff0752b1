package com.dravitro.business.activity.selvoto

/** operationPageBet/getPageConfig (and the guess/apply calls): the paged activity's page; selvoto reads its url. */
data class ActivityPageConfigResponse(
    val pageRes: PageRes? = null,
    /** The page's tabs, one per config. */
    val configList: List<OperationPageConfig>? = null,
)

data class PageRes(val url: String = "", val title: String? = null, val banner: String? = null)
