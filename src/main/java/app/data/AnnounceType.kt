package app.data

/** The kinds of member messages; [subType] is the type the letter API and the message routes use. */
enum class AnnounceType(val subType: Int) {
    Notification(1),
    Activity(2),
    Notice(3),
    Tourn(4),
    Recharge(5);

    val value: Int get() = subType

    /** The type code letters carry (LetterBean.type). */
    val code: Int get() = subType

    companion object {
        /** Announcements, under the name the message screens use. */
        @JvmField val ANNOUNCE = Notice

        /** Activity messages, under the name the push dispatch uses. */
        @JvmField val ACTIVITY = Activity
    }
}

/** The unread-count key of the list of [type] letters of this kind ("PUBLIC_3"); all kinds ("PUBLIC_0") without one. */
fun AnnounceType?.keyFor(type: Visibility): String = type.name + "_" + (this?.subType ?: 0)
