package app.data

/** The kinds of member messages; [subType] is the type the letter API and the message routes use. */
enum class AnnounceType(val subType: Int) {
    Notification(1),
    Activity(2),
    Notice(3),
    Tourn(4),
    Recharge(5);

    val value: Int get() = subType
}
