/*
 * Turns a LocaleItemList into an Android LocaleList, keeping item order, and either wraps it in a
 * LocaleSpan or sets it on a SpanTextPaint.
 */
package text.spannable

import android.os.LocaleList
import android.text.style.LocaleSpan

//创建语言 Span
object LocaleSpanFactory {
    fun createLocaleSpan(items: LocaleItemList): Any =
        LocaleSpan(

                LocaleList(*items.map{ i -> i.locale}.toTypedArray()))

    fun applyTextLocales(paint: SpanTextPaint, items: LocaleItemList) =
        paint.setTextLocales(
            LocaleList(*items.map{ it.locale}.toTypedArray()))
}
