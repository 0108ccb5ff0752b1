/*
 * Applies Compose color and font size values to an Android Spannable as exclusive-exclusive spans
 * over start to end, so text inserted at either edge does not inherit them.
 */
package text.spannable

import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlin.math.roundToInt

//Span 样式应用
object SpannableStyles {

    //前景色应用
    fun applyForegroundColor(spannable: Spannable, color: Long, start: Int, end: Int) {
        //16L 表示未指定颜色
        if (color == 16L) return
        // The Long holds the packed bits of a Compose Color; toULong rebuilds the Color, and
        // toArgb gives the Int that ForegroundColorSpan takes.
        spannable.setSpan(
            ForegroundColorSpan(Color(color.toULong()).toArgb()),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    //尺寸客制应用
    fun applyFontSize(spannable: Spannable, fontSize: TextUnit, density: Density, start: Int,end: Int) {

        // Only Sp and Em set a span; any other unit type leaves the text unchanged.
        when (fontSize.type){
            TextUnitType.Sp ->{
                // Converted with the given density and rounded, for example 14sp at density 2 and
                // font scale 1 gives 28 pixels, which are passed as absolute pixels rather than
                // dp.
                val px = with(density) { fontSize.toPx() }.roundToInt()
                spannable.setSpan(
                    AbsoluteSizeSpan(px, false),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            TextUnitType.Em ->{
                spannable.setSpan(
                    RelativeSizeSpan(fontSize.value),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

    }

}
