/*
 * Holds two small composables: a tappable image and the text of the centre wallet's balance. The
 * balance is read from MemberInfoState on each composition, parsed to a Double, and then
 * formatted.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.compose.ImagePainter
import app.userdata.MemberInfoState
import app.util2.formatAmount

/** An image of [size] that runs [onClick] when tapped. */
@Composable
fun ClickableIcon(modifier: Modifier = Modifier, size: Dp, resId: Int, onClick: () -> Unit) {
    // The size is set before clickable, so the touch area matches the image. The caller's modifier
    // is applied first.
    Image(ImagePainter(resId), contentDescription = null, modifier = modifier.size(size).clickable(onClick = onClick))
}

/** The centre wallet's balance ([show] false masks it). */
@Composable
fun WalletContentText(show: Boolean, color: Color) {
    // A balance that does not parse as a number passes null on to formatAmount.
    val balance = MemberInfoState.memberInfo.daldaVan
    // The mask is always six stars, whatever the length of the balance.
    Text(
        if (show) formatAmount(balance.toDoubleOrNull()) else "******",
        style = TextStyle(color = color, fontSize = 20.sp, fontWeight = FontWeight.Bold),
    )
}
