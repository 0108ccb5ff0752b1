package app.share

import app.util2.BitmapUtils
import coil3.fetch.Fetcher

/**
 * 根据分享链接生成二维码图片
 */
internal class QrCodeImageLoader(private val shareVm: ShareViewModel) : Fetcher {
    override suspend fun fetch(): o5.f_2 {
        // Encodes the current shareVm.text into a 300 by 300 bitmap on every fetch.
        val bitmap = BitmapUtils.createQrBitmap(300, 300, shareVm.text.value)

        return o5.f_2(
            l5.a_2(bitmap, true),
            false
        )
    }
}
