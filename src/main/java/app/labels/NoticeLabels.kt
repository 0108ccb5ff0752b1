package app.labels

import app.data.AnnounceType

fun AnnounceType.noticeTypeLabel() = when (this) {
    AnnounceType.Notification -> "通知"
    AnnounceType.Activity -> "活动"
    AnnounceType.Notice -> "公告"
    AnnounceType.Tourn -> "赛事公告"
    AnnounceType.Recharge -> "充提"
}

/** The label of a message kind, as the message pages call it. */
@JvmName("noticeTypeLabelOf")
fun noticeTypeLabel(type: AnnounceType) = type.noticeTypeLabel()
