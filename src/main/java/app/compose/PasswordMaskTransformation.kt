/*
 * Shows a text field's contents as one asterisk per character, while the underlying value stays
 * unchanged.
 */
package app.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PasswordMaskTransformation : VisualTransformation {

    private val maskChar: Char = '*'

    override fun filter(text: AnnotatedString): TransformedText {
        // The length is kept, so Identity offset mapping holds: "abc" becomes "***" and cursor
        // offset 2 stays 2; any styles on the input are dropped.
        val maskedText = maskChar.toString().repeat(text.text.length)
        return TransformedText(
            AnnotatedString(maskedText),
            OffsetMapping.Identity
        )
    }

    /**
     * Because equality depends only on the mask character, Compose treats separate instances as
     * the same transformation rather than as a change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasswordMaskTransformation) return false
        return maskChar == other.maskChar
    }

    override fun hashCode(): Int = maskChar.hashCode()
}
