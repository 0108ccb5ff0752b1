package app.ui

/** The input filters under the name the code fields use. */
typealias InputFilter = LabelFormatter

/** Keeps only the digits of what is typed into a code field. */
class CodeInputFilter : LabelFormatter {
    override fun buildLabel(index: Int, text: String): String = text.filter { it.isDigit() }
}
