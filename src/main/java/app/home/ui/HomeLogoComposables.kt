/*
 * Draws the home header's permanent-address tip as one row: a small caption in the secondary text
 * color, built from the site config's forever URL, followed by a 12dp icon, both vertically
 * centred.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.resourcePainter
import theme.appColors
import com.mgty.eqzd.R
import com.dravitro.api.site as appConfig

/**
 * 分模块实现首页内容
 */
object HomeLogoComposables {

    @Composable
    operator
     /**
      * The caller's modifier is applied to the row, with 10dp end padding added after it.
      */
     fun invoke(
        modifier: Modifier=Modifier
    ){
        Row(
            modifier = modifier.padding(end = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A line height of 16.8sp is 1.4 times the 12sp font size.
            Text(
                text = "永久网址：${appConfig.foreverUrl}",
                style = TextStyle(
                    color = appColors().secondaryText,
                    fontSize = 12.sp,
                    lineHeight = 16.8.sp
                )
            )
            // The icon is 12dp to match the caption's 12sp text.
            Image(
                painter = resourcePainter(R.mipmap.ic_home_forever),
                contentDescription = "",
                modifier = Modifier.size(12.dp)
            )
        }
    }

}
