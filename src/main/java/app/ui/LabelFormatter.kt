package app.ui

/**
 * Builds a label from an index and a text.
 */
interface LabelFormatter {
    /**
     * Implementations decide how index and text combine into the label.
     */
    fun buildLabel(index: Int, text: String): String

    /** Whether a field may hold [text] as a whole: the filter leaves it as it is. */
    fun accept(text: String): Boolean = buildLabel(0, text) == text
}

/** The input filters of the text fields under the names the fields use. */
typealias TextInputFilter = LabelFormatter
typealias MaxLengthFilter = TextTruncator

/** Drops whitespace and line breaks from what is typed. */
class BasicTextFilter : LabelFormatter {
    override fun buildLabel(index: Int, text: String): String = text.filterNot { it.isWhitespace() }
}
