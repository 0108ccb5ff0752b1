package app.lifecycle2

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

/** Builds the media sources the video players play: asset files, and network addresses with their request headers. */
class ExoPlayerHelper private constructor(private val context: Context) {

    /** A local source (e.g. asset:///intro.mp4). */
    fun buildMediaSource(uri: Uri): MediaSource =
        DefaultMediaSourceFactory(DefaultDataSource.Factory(context)).createMediaSource(MediaItem.fromUri(uri))

    /** A network source; [refer] are sent as request headers (e.g. Referer). */
    fun buildMediaSource(url: String, refer: Map<String, String>): MediaSource {
        val http = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true).setDefaultRequestProperties(refer)
        return DefaultMediaSourceFactory(DefaultDataSource.Factory(context, http)).createMediaSource(MediaItem.fromUri(url))
    }

    companion object {
        @Volatile private var instance: ExoPlayerHelper? = null

        fun get(context: Context): ExoPlayerHelper =
            instance ?: synchronized(this) { instance ?: ExoPlayerHelper(context.applicationContext).also { instance = it } }
    }
}
