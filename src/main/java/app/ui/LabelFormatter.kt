package app.ui

/**
 * Builds a label from an index and a text.
 */
interface LabelFormatter {
    /**
     * Implementations decide how index and text combine into the label.
     */
    fun buildLabel(index: Int, text: String): String
}
