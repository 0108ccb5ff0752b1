package notice

import com.dravitro.business.sport.chat.bean.ChatMsgItem

/** One line of the room's barrage: what it says, who (avatar), a shared bet or not, and its message. */
class NoticeItem(val content: String, val avatar: String, val isShareOrder: Boolean, val msg: ChatMsgItem)
