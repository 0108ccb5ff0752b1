package app.contact

import com.dravitro.bean.BaseInfo

/**
 * Both lists start empty until ContactUsViewModel fills them in init.
 */
data class ContactUsUiState(
    val feedBackList: List<BaseInfo> = ArrayList(),
    val emailList: List<BaseInfo> = ArrayList()
) {
    /** Every entry the page lists: the e-mails first, then the feedback channels. */
    val data: List<BaseInfo> get() = emailList + feedBackList
}
