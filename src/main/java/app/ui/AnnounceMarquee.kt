package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A marquee of [items] (each shown by its text); a tap reports the item's index. */
@Composable
fun <T> AnnounceScreen(items: List<T>, modifier: Modifier = Modifier, onIndexChange: (Int, T) -> Unit) =
    AnnounceList(list = items, modifier = modifier, itemContent = onIndexChange)
