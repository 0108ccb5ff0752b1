/*
 * Cuts a label to what remains of maxLength after index, and a negative maxLength disables
 * cutting.
 */
package app.ui

/**
 * 文本截断格式化：按 maxLength 减去 index 后的剩余长度截断
 * @param maxLength 最大长度，小于 0 时不截断
 */
class TextTruncator(val maxLength: Int) : LabelFormatter {
    override fun buildLabel(index: Int, text: String): String {
        if (maxLength < 0) return text
        if (maxLength == 0) return ""
        // With maxLength 5 and index 2 at most 3 characters stay; index 5 or more yields an empty
        // label.
        val remaining = maxLength - index
        if (remaining <= 0) return ""
        var result = text
        if (result.length > remaining) {
            result = result.substring(0 until remaining)
        }
        return result
    }
}
