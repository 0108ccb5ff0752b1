package app.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Empty space of the modifier's size. */
@Composable
fun Placeholder(modifier: Modifier) = Spacer(modifier)

/** A match's start "yyyy-MM-dd HH:mm[:ss]" as the list shows it, "MM-dd HH:mm". */
fun formatDisplay(datetime: String): String {
    val parts = datetime.trim().split(" ")
    if (parts.size < 2 || parts[0].length < 10) return datetime
    return parts[0].substring(5) + " " + parts[1].take(5)
}
