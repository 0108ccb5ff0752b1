/*
 * Handles JPush SDK callbacks. Opening a notification starts MainActivity in a new task with a
 * "path" extra of "msg", then hands the event to the base class; the notification's content is
 * only logged, not passed on. The in-app message and tag-result overrides add nothing and defer
 * straight to the base class.
 */
package com.dravitro.init

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import com.dravitro.MainActivity
import timber.log.Timber

class JiguangPushService : JPushMessageService() {


    override fun onNotifyMessageOpened(p0: Context, p1: NotificationMessage?) {
        Timber.d("onNotifyMessageOpened ${p1?.toString()}")

        // Opening a notification leads to the message screen
        val intent = Intent(p0, MainActivity::class.java)
        intent.putExtra("path","msg")
        // Started from the push service, outside any activity task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        p0.startActivity(intent)

        // The base handler runs only after the activity start has been requested.
        super.onNotifyMessageOpened(p0, p1)
    }

    override fun onInAppMessageClick(p0: Context?, p1: NotificationMessage?) {
        super.onInAppMessageClick(p0, p1)
    }

    override fun onInAppMessageShow(p0: Context?, p1: NotificationMessage?) {
        super.onInAppMessageShow(p0, p1)
    }

    override fun onTagOperatorResult(p0: Context?, p1: JPushMessage?) {
        super.onTagOperatorResult(p0, p1)
    }


}
