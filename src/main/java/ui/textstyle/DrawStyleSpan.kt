/*
 * Applies a fill or stroke style to spanned text whenever the paint is updated; a null paint, or a
 * style that is neither g_2.a nor an h_2, leaves the paint untouched.
 */
package ui.textstyle

import al.h0_2
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import m1.p1_2
import m1.q1_2
import o1.g_2
import o1.h_2

// 绘制样式
class DrawStyleSpan(val style: h0_2) : CharacterStyle(), UpdateAppearance
{
    override fun updateDrawState(paint: TextPaint?) {
        if (paint!=null) {
            when (style) {
                g_2.a -> paint.style = Paint.Style.FILL
                is h_2-> {
                    // An h_2 sets stroke width from a and miter from b. The join follows the first
                    // of the style.d checks against 0, 1 and 2 that passes, and the cap does the
                    // same with style.c. They fall back to MITER and BUTT.
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = style.a
                    paint.strokeMiter = style.b
                    paint.strokeJoin = when {
                        q1_2.b(style.d, 0) -> Paint.Join.MITER
                        q1_2.b(style.d, 1) -> Paint.Join.ROUND
                        q1_2.b(style.d, 2) -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    paint.strokeCap = when {
                        p1_2.b(style.c, 0) -> Paint.Cap.BUTT
                        p1_2.b(style.c, 1) -> Paint.Cap.ROUND
                        p1_2.b(style.c, 2) -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    paint.pathEffect = style.e?.a
                }
            }
        }
    }

}
