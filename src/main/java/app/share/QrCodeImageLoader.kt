/*
 * Renders the current share link as a 300x300 QR bitmap and returns it to Coil as an unsampled
 * in-memory image, ignoring the request's own data.
 */
package app.share

import app.util2.BitmapUtils
import coil3.fetch.Fetcher
import coil3.fetch.FetchResult
import coil3.fetch.ImageFetchResult
import coil3.asImage
import coil3.decode.DataSource

/**
 * 根据分享链接生成二维码图片
 */
internal class QrCodeImageLoader(private val shareVm: ShareViewModel) : Fetcher {
    override suspend fun fetch(): FetchResult {
        val bitmap = BitmapUtils.createQrBitmap(300, 300, shareVm.text.value)

        return ImageFetchResult(
            bitmap.asImage(true),
            false, DataSource.MEMORY
        )
    }
}
