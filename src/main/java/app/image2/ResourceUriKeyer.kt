package app.image2

import android.content.res.Configuration
import coil3.Uri
import coil3.request.Options

/**
 * A [Keyer] that computes cache keys for resource Uris that are affected by different
 * night modes.
 * For internal use only.
 */
internal class ResourceUriKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String? {
        if (data.scheme != "android.resource") return null

        val resourceId = data.toString()
        // The night-mode bits are part of the key, so day and night variants of one resource are
        // cached apart.
        val nightMode = options.context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK
        return "$resourceId:$nightMode"
    }
}
