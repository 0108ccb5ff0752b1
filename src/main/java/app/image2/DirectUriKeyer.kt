package app.image2

import coil3.Uri
import coil3.request.Options

/**
 * A [Keyer] that pass through the input uri as cache key.
 * For internal use only.
 */
internal class DirectUriKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String? {
        // Options are ignored, so one URI always maps to one key.
        return data.toString()
    }
}
