/*
 * Function1 that receives a captured Bitmap, saves it to the gallery through BitmapUtils and
 * reports an int result to the wrapped callback.
 */
package app.util2;

import android.app.Activity;
import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class BitmapCaptureCallback implements Function1 {

    final public Activity activity;
    final public String fileName;
    final public Bitmap.CompressFormat format;
    final public Function1 callback;

    public BitmapCaptureCallback(
            final Function1 callback,
            final Activity activity,
            final String fileName,
            final Bitmap.CompressFormat
            format
    )    {
        this.callback = callback;
        this.activity = activity;
        this.fileName = fileName;
        this.format = format;
    }


    @Override
    public final Object invoke(final Object o) {
        final Bitmap bitmap = (Bitmap) o;
        if(bitmap == null){
            // A null bitmap, which PixelCopyListener passes on a failed copy, is reported as 0
            // without any save.
            callback.invoke(0);
        } else {
            int result = BitmapUtils.saveBitmapToGallery(bitmap,activity,fileName,format);
            // Recycled only after the save returns, because saving reads the pixels and the bitmap
            // is not used afterwards.
            bitmap.recycle();
            callback.invoke(result);
        }
        return Unit.INSTANCE;
    }
}
