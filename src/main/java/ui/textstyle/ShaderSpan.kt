/*
 * Colours spanned text with the brush: updateDrawState applies alpha through j_2.h and installs
 * the current shader, which brush.b builds from size once size holds a usable value.
 */
package ui.textstyle

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.foundation.lazy.layout.g0_2
import c0.j_2
import l1.f_2
import m1.k1_2
import t0.s3_2

// 渐变色风格
class ShaderSpan( val brush: k1_2, val alpha: Float) :
    CharacterStyle(), UpdateAppearance {
    val size = g0_2.w(f_2(9205357640488583168L), s3_2.a)

    // No shader while the size is unspecified or empty
    val shader = g0_2.k {
        if ((size.value as f_2).a != 9205357640488583168L && !f_2.e((size.value as f_2).a))
            brush.b((size.value as f_2).a) else null
    }

    override fun updateDrawState(paint: TextPaint) {
        j_2.h(paint, alpha)
        // A null shader value clears any shader left on the paint.
        paint.shader = shader.value as Shader?
    }
}
