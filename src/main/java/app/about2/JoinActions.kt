package app.about2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.contact.OpenLinkAction
import com.dravitro.bean.BaseInfo
import com.dravitro.bean.PreInfo

/** 加入我们: opens the site's join-us address (siteBaseConfig.joinLink) in a browser. */
fun Context.LambdaContent(info: PreInfo) {
    val link = info.siteBaseConfig.joinLink
    if (link.isEmpty()) return
    startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(link)), "请选择浏览器"))
}

/** 咨询: opens the contact's consultation address. */
fun Context.ConsultAction(info: BaseInfo) = OpenLinkAction(this, info)()
