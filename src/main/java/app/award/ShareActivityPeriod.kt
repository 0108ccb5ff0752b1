package app.award

import app.share.ShareViewModel
import com.dravitro.api.ActivityConfigInfo
import com.dravitro.bean.ShareBean

/** Shares [title] with the activity's period ("活动时间：start - end", dates only); nothing before the config has loaded. */
internal fun shareActivityPeriod(shareViewModel: ShareViewModel, title: String, config: ActivityConfigInfo?) {
    val base = config?.baseConfig ?: return
    val period = "活动时间：${base.startTime.orEmpty().take(10)} - ${base.endTime.orEmpty().take(10)}"
    shareViewModel.setShareBean(ShareBean(title, period, true, 8, ""))
}
