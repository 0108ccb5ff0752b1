/*
 * Receives the result of a PixelCopy request, optionally crops the copied bitmap and hands it, or
 * null on failure, to a BitmapCaptureCallback.
 */
package app.util2;

import android.graphics.Bitmap;

final public class PixelCopyListener implements android.view.PixelCopy.OnPixelCopyFinishedListener {

    final public BitmapCaptureCallback callback;
    final public l1.c_2 offset;
    final public b3.o_2 size;

    public PixelCopyListener(
        final BitmapCaptureCallback callback,
        final l1.c_2 offset,
        final b3.o_2 size,
        final Bitmap proxyBitmap
    ) {
        this.callback = callback;
        this.offset = offset;
        this.size = size;
        this.proxyBitmap = proxyBitmap;
    }

    final public Bitmap proxyBitmap;
    @Override
    public final void onPixelCopyFinished(
            final int copyResult
    ) {
        if (copyResult == android.view.PixelCopy.SUCCESS) {

            Bitmap result = proxyBitmap;
            // Crop the copied bitmap to the requested region when one is given.
            if (offset != null && size !=
                    null) {
                // Width comes from the high 32 bits of size.a and height from the low 32 bits; for
                // example, size.a = (200L << 32) | 100 gives 200 by 100 pixels.
                result = Bitmap.createBitmap(
                        proxyBitmap,
                        (int) l1.c_2.d(offset.a),
                        (int) l1.c_2.e(offset.a),
                        (int) (size.a >> 32),
                        (int)
                        (size.a & 0xffffffffL),
                        null,
                        false
                );
                // The crop is a separate bitmap, so the full-size source is freed here, and the
                // callback later recycles the cropped one.
                proxyBitmap.recycle();
            }
            callback.invoke(result);
        } else {
            // Any result other than SUCCESS reports null, which BitmapCaptureCallback turns into a
            // result of 0.
            callback.invoke(null);
        }
    }
}
