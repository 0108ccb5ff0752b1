package app.image2

import app.sport.api.u0_2
import coil3.Uri
import coil3.request.Options
import okio.Path.Companion.toPath

/**
 * A [Keyer] that computes cache keys for file Uris from their last modification time.
 * For internal use only.
 */
internal class FileUriKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String? {
        // Only file URIs or URIs without a scheme, with a path, are keyed.
        if ((data.scheme != null && data.scheme != "file") || data.path == null) return null
        // File URIs whose first segment is android_asset get no key.
        if ((data.scheme == "file" && u0_2.f(data).firstOrNull() == "android_asset") ||
            !l5.g_2.b(options, z5.g_2.b)
        ) {
            return null
        }

        val path = u0_2.e(data) ?: return null

        // The modification time in the key gives an edited file a new key.
        val metadata = options.fileSystem.metadata(path.toPath(normalize = false))
        return "$data-${metadata.lastModifiedAtMillis}"
    }
}
