package app.sport.util

/** A ball type's icon. */
fun sportIcon(gameType: String): Int = getSelectedGameIconRes(gameType)

/** A record's time as shown ("yyyy-MM-dd HH:mm:ss" cut to minutes). */
fun formatTime(time: String): String = if (time.length >= 16) time.substring(0, 16) else time
