package app.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.venue2.VenueNav

/** An icon with its label beside it, [spacing] apart; the whole row is the tap target. */
@Composable
fun IconLabelButton(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier.size(44.dp),
    text: String,
    textStyle: TextStyle,
    spacing: Dp,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
) = VenueNav.actionButton(modifier, iconModifier, text, textStyle, spacing, icon, onClick)
