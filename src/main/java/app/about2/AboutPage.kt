/*
 * Shows the logo at 88 dp with the brand name 10 dp below it, both centred on the page. The name
 * comes from site.cnBrandName and its colour from ThemeState's scheme when composed.
 */
package app.about2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ImagePainter
import app.theme3.ThemeState
import com.dravitro.api.site
import com.mgty.eqzd.R

/** The join-us pager's page after the features: the brand (its logo and name). */
@Composable
fun AboutPage() {
    // fillMaxSize with centred arrangement and alignment puts the pair in the middle of whatever
    // space the pager gives this page.
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = ImagePainter(R.mipmap.icon_logo_s), contentDescription = "", modifier = Modifier.size(88.dp))
        Text(site.cnBrandName, Modifier.padding(top = 10.dp), style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 18.sp))
    }
}
