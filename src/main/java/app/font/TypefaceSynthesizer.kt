package app.font

import android.graphics.Typeface
import android.os.Build

/**
 * Platform specific synthesizer for typeface.
 */
object TypefaceSynthesizer {
    /**
     * Applies synthetic weight and/or style to [typeface] where [fontSettings] allows it.
     *
     * @param fontSettings which parts of the font may be synthesized.
     * @param typeface the resolved typeface; returned unchanged if it is not a [Typeface].
     * @param fontDescriptor the font the typeface was loaded from.
     * @param loadedFont the requested weight.
     * @param style the requested style, e.g. normal or italic.
     */
    fun synthesize(
        fontSettings: FontSettings,
        typeface: Any?,
        fontDescriptor: FontDescriptor,
        loadedFont: SocketState,
        style: FontStyle
    ): Any? {
        // Values that are not a Typeface are returned as they are, with no synthesis.
        val typeface = typeface as? Typeface ?: return typeface

        // Weight is only faked upward: the requested weight must be at or above the bold threshold
        // while the font's own weight is below it. A heavier font is never thinned.
        val shouldSynthesizeWeight = (fontSettings == FontSettings.All || fontSettings ==
            FontSettings.Weight
        ) && fontDescriptor.weight != loadedFont &&
                (loadedFont >= SocketState.BoldThreshold &&
                        fontDescriptor.weight.weight < SocketState.BoldThreshold.weight)

        val shouldSynthesizeStyle = (fontSettings == FontSettings.All || fontSettings ==
            FontSettings.Style
        ) && (style != fontDescriptor.style)

        // fast path for no synthesis
        if (!shouldSynthesizeStyle && !shouldSynthesizeWeight) {
            return typeface
        }

        // Before API 28 only the four style constants exist, so any synthetic weight becomes plain
        // bold whatever weight was asked for.
        val result =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // synthetic italic needs to be applied
                val shouldSyntheticItalic =
                    shouldSynthesizeStyle && style == FontStyle.Specified
                // Italic is only added. A normal request on an italic font is not undone here.
                val syntheticStyle =
                    if (shouldSyntheticItalic && shouldSynthesizeWeight) {
                        Typeface.BOLD_ITALIC
                    } else if (shouldSynthesizeWeight) {
                        Typeface.BOLD
                    } else if (shouldSyntheticItalic) {
                        Typeface.ITALIC
                    } else {
                        Typeface.NORMAL
                    }
                Typeface.create(typeface, syntheticStyle)
            } else {
                // Parts not being synthesized keep the font's own weight and italic, so only the
                // allowed part changes.
                val requestedWeight =
                    if (shouldSynthesizeWeight) {
                        loadedFont.weight
                    } else {
                        fontDescriptor.weight.weight
                    }
                val requestedItalic =
                    if (shouldSynthesizeStyle) {
                        style == FontStyle.Specified
                    } else {
                        fontDescriptor.style == FontStyle.Specified
                    }
                WeightedTypefaceFactory.create(typeface, requestedWeight, requestedItalic)
            }
        return result
    }
}
