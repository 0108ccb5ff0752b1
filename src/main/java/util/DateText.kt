package util

import java.text.SimpleDateFormat
import java.util.Locale

/** A server time ("yyyy-MM-dd HH:mm:ss") as a list shows it: the time today, the date before; other text as it is. */
fun String.toDateText(): String {
    val time = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(this) }.getOrNull() ?: return this
    val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    return if (day.format(time) == day.format(System.currentTimeMillis())) SimpleDateFormat("HH:mm", Locale.US).format(time)
    else day.format(time)
}
