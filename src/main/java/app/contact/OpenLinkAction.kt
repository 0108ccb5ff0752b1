/*
 * Opens the entry's url with an ACTION_VIEW intent, wrapped in a chooser that asks for a browser
 * and started from the given context.
 */
package app.contact

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dravitro.bean.BaseInfo

class OpenLinkAction(val context: Context, val info: BaseInfo) : () -> Unit {
    override fun invoke() {
        val socialLink = info.url
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(socialLink)
        }
        context.startActivity(Intent.createChooser(intent, "请选择浏览器"))
    }
}
