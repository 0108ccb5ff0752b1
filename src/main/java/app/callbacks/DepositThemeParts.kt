package app.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.DimenTokens
import app.compose.resourcePainter
import app.theme3.GameTheme
import com.dravitro.bean.DepositDownloadBean
import com.mgty.eqzd.R

// The deposit pages' colours and sizes, read from the theme in use.

class DepositTagStyle(val surface: Color, val onSurface: Color)

class DepositGradients(theme: GameTheme) {
    val primaryButton: Brush = Brush.horizontalGradient(listOf(theme.buttonBackground, theme.buttonBackground))
}

class DepositNoteColors(val text: Color)

val GameTheme.tagStyle: DepositTagStyle get() = DepositTagStyle(buttonBackground, onButton)
val GameTheme.gradients: DepositGradients get() = DepositGradients(this)
fun GameTheme.noteColors(): DepositNoteColors = DepositNoteColors(warning)

val DimenTokens.largeShape: RoundedCornerShape get() = RoundedCornerShape(20.dp)

/** The payment notice's entry on the deposit types' header: a link icon taking the sheet's click. */
val linkIconLambda: @Composable (Modifier) -> Unit = { modifier ->
    Image(resourcePainter(R.mipmap.icon_centralbar_notice), "notice", modifier)
}

/** Opens a recommended app's download page in the browser. */
class RecommendDownloadAction(private val context: Context, private val kind: Int, private val data: DepositDownloadBean) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** One option cell: [text] in [selectedStyle] or [normalStyle], centred in [modifier]. */
@Composable
fun renderOptionItem(modifier: Modifier, selected: Boolean, text: String, selectedStyle: TextStyle, normalStyle: TextStyle) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Text(text, style = if (selected) selectedStyle else normalStyle, maxLines = 1)
    }
}
