package app.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.rememberImagePainter

/** Cards with 10 dp corners. */
val roundedCorner10 = RoundedCornerShape(10.dp)

/** A drawable or mipmap resource drawn as a decoration (no content description). */
@Composable
fun ResImage(modifier: Modifier, @DrawableRes res: Int) {
    Image(rememberImagePainter(res), contentDescription = null, modifier = modifier)
}
