/*
 * Resolves a SpanStyle's font family, weight, style and synthesis through the owner's resolver,
 * using Normal, Normal and All when those fields are null. The resulting Typeface is then set as a
 * CustomTypefaceSpan over the given range.
 */
package text.spannable

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import app.font.StaticFontState

class TypefaceSpanAction(
    private val spannable: Spannable,
    private val fontState: TypefaceOwner
) : Function3<SpanStyle, Int, Int, Unit> {
    override fun invoke(style: SpanStyle, start: Int, end: Int) {
        val state = fontState.resolver.resolve(
            fontFamily = style.fontFamily,
            fontWeight = style.fontWeight ?: FontWeight.Normal,
            fontStyle = style.fontStyle ?: FontStyle.Normal,
            fontSynthesis = style.fontSynthesis ?: FontSynthesis.All
        )
        val typeface = when (state) {
            is StaticFontState -> {
                state.value as Typeface
            }

            else -> {
                // For any non-static result, a CacheEntry is built from the state and the current
                // cache value, then stored back as fontState.cache before its typeface is used.
                val entry = CacheEntry(state, fontState.cache).also {
                    fontState.cache = it
                }
                entry.typeface as Typeface
            }
        }
        spannable.setSpan(CustomTypefaceSpan(typeface), start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
