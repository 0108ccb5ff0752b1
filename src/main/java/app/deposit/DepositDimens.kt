package app.deposit

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme3.GameTheme

/** The deposit page's spacing: the page's side padding. */
class PageDimens(val pagePadding: Dp = 14.dp)

val GameTheme.dimens: PageDimens get() = PageDimens()
