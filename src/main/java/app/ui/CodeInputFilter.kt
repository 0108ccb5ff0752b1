package app.ui

/** Keeps only the digits of what is typed into a code field. */
class CodeInputFilter : LabelFormatter {
    override fun buildLabel(index: Int, text: String): String = text.filter { it.isDigit() }
}
