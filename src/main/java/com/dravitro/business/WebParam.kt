package com.dravitro.business

import com.dravitro.bean.ShareBean
import java.io.Serializable

/**
 * What an in-app web page shows, handed to InternalWebRoute/OldInternalWebRoute under "webParam".
 * [isMarquee] shows the page's title bar (with its actions), [shareBean] its share button,
 * [option] is a URL that closes the page when loaded.
 */
data class WebParam(
    val url: String,
    val title: String = "",
    val shareBean: ShareBean? = null,
    val isMarquee: Boolean = true,
    val option: String = "",
    val showDeviceInfo: Boolean = false,
    val handleHttpErrors: Boolean = false,
) : Serializable {
    val share: ShareBean? get() = shareBean
    val mode: Boolean get() = isMarquee
    /** Kind of page: 1 with something to share, else 0. */
    val type: Int get() = if (shareBean != null) 1 else 0
}
