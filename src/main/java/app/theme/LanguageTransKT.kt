package app.theme

import java.util.Locale

/** The language the pictures are picked in. */
object LanguageTransKT {
    /** Whether the device reads Chinese (the venues' Chinese logos), else English. */
    fun isZh(): Boolean = Locale.getDefault().language == Locale.CHINESE.language
}
