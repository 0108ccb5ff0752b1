/*
 * Returns the text unchanged when it holds only ASCII letters or digits (or is empty), otherwise
 * an empty string.
 */
package app.ui

class AlphanumericFilter : LabelFormatter {
    private val pattern = Regex("^[a-zA-Z0-9]*\$")

    override fun buildLabel(labelCounter: Int, text: String): String {
        if (pattern.matches(text)) {
            return text
        }
        return ""
    }
}
