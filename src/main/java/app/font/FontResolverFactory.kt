/*
 * Builds a FontResolver from a DefaultFontResolver loader and a WeightAdjustingInterceptor, whose
 * adjustment comes from GiftDialogState.weightAdjustment on API 31 and above and is 0 below.
 */
package app.font

import android.content.Context
import android.os.Build
import app.fontloader.DefaultFontResolver

/**
 * Factory for creating [FontResolver] for a [Context].
 */
object FontResolverFactory {
    fun createResolver(context: Context): FontResolver {
        val loader = DefaultFontResolver(context)
        val exclusions = if (Build.VERSION.SDK_INT >= 31) {
            GiftDialogState.weightAdjustment(context)
        } else {
            0
        }
        val keyer = WeightAdjustingInterceptor(exclusions)
        return FontResolver(loader, keyer)
    }
}
