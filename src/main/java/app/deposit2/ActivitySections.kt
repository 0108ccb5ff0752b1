/*
 * Draws two pieces of the activity pages. The first is a centred section heading framed by a
 * decoration image and its horizontal mirror, both tinted with the theme's primary text colour
 * like the title. The second is a full-width banner loaded by coil.
 */
package app.deposit2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.mgty.eqzd.R
import theme.appColors

// The activity pages' section title and banner (moved out of FirstDepositUi.kt, whose page still
// waits for its view model, so that the other activity pages can use them).

@Composable
fun SectionTitle(title: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes before fillMaxWidth, so the row always spans the width and the
    // two 70×11 dp decorations sit symmetrically around the title.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = rememberAsyncImagePainter(R.mipmap.img_title_left),
            contentDescription = null,
            modifier = Modifier.size(70.dp, 11.dp),
            colorFilter = ColorFilter.tint(appColors().textPrimary)
        )
        // The 10 dp horizontal padding is the gap between the title and each decoration.
        Text(
            title,
            modifier = Modifier.padding(horizontal = 10.dp),
            color = appColors().textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        // 右侧装饰为左侧图片的水平镜像
        Image(
            painter = rememberAsyncImagePainter(R.mipmap.img_title_left),
            contentDescription = null,
            modifier = Modifier
                .size(70.dp, 11.dp)
                .graphicsLayer(scaleX = -1f),
            colorFilter = ColorFilter.tint(appColors().textPrimary)
        )
    }
}

/**
 * The model is anything coil's rememberAsyncImagePainter takes, such as a url. ContentScale.Crop
 * keeps the picture's aspect and cuts whatever overflows the bounds instead of leaving empty bars.
 */
@Composable
fun FirstDepositUiHeader(model: String) {
    Image(
        painter = rememberAsyncImagePainter(model),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentScale = ContentScale.Crop
    )
}
