/*
 * Performs one of eight actions chosen by `kind` on a captured `target`: kinds 0 to 6 are small UI
 * steps such as counting years, pausing a web view or retrying a list, and any other kind decodes
 * an image described by a DecodeRequest. The decode reads the source in three passes: first the
 * bounds, then the EXIF orientation when the request's strategy supports the MIME type, then the
 * pixels. Between passes it derives sampling, scaling and bitmap config from the request options.
 * It then rotates or mirrors the bitmap to match the EXIF orientation and returns a DecodeResult
 * holding the image and whether it was reduced.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.webkit.WebView;

import kotlin.NoWhenBranchMatchedException;

import org.koin.viewmodel.factory.AndroidParametersHolder;
import org.koin.viewmodel.factory.KoinViewModelFactory;

import bitmaps.BitmapConfigs;
import buffer.BufferedSource;
import buffer.ForwardingSource;
import buffer.Source;
import kotlin.jvm.internal.Intrinsics;
import closeables.Closeables;
import kotlin.Unit;
import decode.DecodePaint;
import decode.DecodeRequest;
import decode.DecodeResult;
import decode.DecodeSize;
import decode.ExifData;
import decode.ExifStreamSource;
import exif.ExifReader;
import kotlin.jvm.functions.Function0;
import image.Extras;
import image.Image;
import image.ImageConverters;
import image.ValueResolver;
import list.ListViewModel;
import math.MathUtils;
import request.ImageKeys;
import request.ImageRequestOptions;
import request.ScaleKeys;
import androidx.compose.runtime.MutableState;
import size.Dimension;
import size.PrecisionMode;
import size.Scale;
import transfer.TransferHeaderViewModel;
import wallet.BalanceVm;
import wallet.LoadTaskRunnable;
import wallet.WalletViewModel;
import app.compose.WebViewModel;

public final class BitmapDecodeAction implements Function0<Object> {
    public final Object target;
    public final int kind;

    public BitmapDecodeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Wrapping the whole switch lets the decode branch throw the checked exceptions it takes
        // from the source even though invoke declares none.
        try {
            switch (kind) {
                case 0: {
                    DatePickerViewModel datePickerViewModel = (DatePickerViewModel) target;

                    return datePickerViewModel.getYears().size();
                }
                case 1:
                    ((Function0) target).invoke();

                    return Unit.INSTANCE;

                case 2: {
                    WalletViewModel vm = (WalletViewModel) target;

                    MutableState ready = vm.ready;

                    // The ready flag lets the balance load start only on the first call; later
                    // calls return without starting another load.
                    if (!(Boolean) ready.getValue()) {
                        ready.setValue(Boolean.TRUE);

                        BalanceVm.INSTANCE.refresh(new LoadTaskRunnable(vm));
                    }

                    return Unit.INSTANCE;
                }
                case 3:
                    return KoinViewModelFactory.a((AndroidParametersHolder) target);

                case 4: {
                    WebViewModel webViewModel = (WebViewModel) target;

                    WebView webView = webViewModel.getWebView();

                    if (webView != null) {
                        // Pausing is the counterpart of the resume branch in ActionDispatcher, and
                        // pauseTimers halts timers for every WebView in the process, not only this
                        // one.
                        webView.onPause();
                    }

                    WebView webView2 = webViewModel.getWebView();

                    if (webView2 != null) {
                        webView2.pauseTimers();
                    }

                    return Unit.INSTANCE;
                }
                case 5:
                    ((TransferHeaderViewModel) target).reload();

                    return Unit.INSTANCE;

                case 6:
                    ((ListViewModel) target).retry();

                    return Unit.INSTANCE;

                default: {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    DecodeRequest request = (DecodeRequest) target;
                    // Every pass below reads the image through this wrapper, then checks its
                    // exception field and rethrows whatever it holds.
                    BufferedSource bufferedSource = request.source.source();
                    DecodeRequest.ExceptionCatchingSource catchingSource =
                            new DecodeRequest.ExceptionCatchingSource(bufferedSource);
                    Source source = androidx.appcompat.widget.n_2.f(catchingSource);

                    // First pass only reads the image bounds from a peek of the source
                    options.inJustDecodeBounds = true;
                    // The bounds and EXIF passes each read through a fresh wrapper around source,
                    // while the full decode reads source directly and then closes it, so the full
                    // decode has to come last.
                    Source boundsSource = androidx.appcompat.widget.n_2.f(new ForwardingSource(source));
                    BitmapFactory.decodeStream(new Source.InputStreamAdapter(boundsSource), null, options);
                    // Checked right after the pass so an exception held by the wrapping source
                    // stops the decode at the pass that met it.
                    Exception boundsException = catchingSource.exception;
                    if (boundsException != null) {
                        throw boundsException;
                    }
                    // Cleared before the later passes so the final decode produces pixels and not
                    // just dimensions.
                    options.inJustDecodeBounds = false;
                    Paint paint = DecodePaint.PAINT;
                    String outMimeType = options.outMimeType;

                    ExifData exifData;
                    // EXIF is read only for MIME types the request's strategy accepts; for other
                    // types ExifData.NONE means no rotation and no flip.
                    if (request.exifStrategy.supports(outMimeType)) {
                        boolean debug = ExifReader.DEBUG;
                        Source exifSource = androidx.appcompat.widget.n_2.f(new ForwardingSource(source));
                        Source.InputStreamAdapter exifStream = new Source.InputStreamAdapter(exifSource);
                        ExifStreamSource exifStreamSource = new ExifStreamSource(exifStream);
                        ExifReader exifReader = new ExifReader(exifStreamSource);
                        ExifReader.Attribute flipAttribute = exifReader.getAttribute("Orientation");
                        int flipOrientation;
                        // A missing or unparseable Orientation tag is treated as 1, the EXIF value
                        // for an image that needs no change.
                        if (flipAttribute != null) {
                            try {
                                flipOrientation = flipAttribute.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException e) {
                                flipOrientation = 1;
                            }
                        } else {
                            flipOrientation = 1;
                        }
                        // EXIF orientations 2, 4, 5 and 7 are the mirrored ones, so these mark the
                        // image for a horizontal flip, which is applied before any rotation.
                        boolean exifFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4
                                || flipOrientation == 5;
                        ExifReader.Attribute rotationAttribute = exifReader.getAttribute("Orientation");
                        int rotationOrientation;
                        if (rotationAttribute != null) {
                            try {
                                rotationOrientation = rotationAttribute.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException e) {
                                rotationOrientation = 1;
                            }
                        } else {
                            rotationOrientation = 1;
                        }
                        int degrees;
                        // Maps the orientation value to degrees: 3 and 4 give 180, 6 and 7 give
                        // 90, 5 and 8 give 270, and anything else gives 0. For example,
                        // orientation 5 yields a flip plus 270 degrees.
                        switch (rotationOrientation) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        exifData = new ExifData(degrees, exifFlipped);
                    } else {
                        exifData = ExifData.NONE;
                    }
                    Exception exifException = catchingSource.exception;
                    if (exifException != null) {
                        throw exifException;
                    }

                    options.inMutable = false;
                    int sdk = Build.VERSION.SDK_INT;
                    ImageRequestOptions requestOptions = request.options;
                    // A requested color space is only considered from API 26 and only when the
                    // options hold one.
                    if (sdk >= 26) {
                        Extras.Key<ColorSpace> colorSpaceKey = ImageKeys.COLOR_SPACE;
                        if ((ColorSpace) ValueResolver.resolve(requestOptions, colorSpaceKey) != null) {
                            cn.jpush.android.x.p_2.c(options, ValueResolver.resolve(requestOptions, colorSpaceKey));
                        }
                    }
                    options.inPremultiplied = ValueResolver.resolve(requestOptions, ImageKeys.PREMULTIPLIED).booleanValue();
                    Bitmap.Config config = ValueResolver.resolve(requestOptions, ImageKeys.BITMAP_CONFIG);
                    int rotation = exifData.rotation;
                    boolean flipped = exifData.flipped;
                    // Transformed bitmaps must be drawn, which a hardware bitmap does not allow
                    if ((flipped || rotation > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 drops the alpha channel, so it is chosen only when the request
                    // allows it, when the config is still ARGB_8888 and when the source is JPEG, a
                    // format without transparency.
                    if (ValueResolver.resolve(requestOptions, ImageKeys.ALLOW_RGB565).booleanValue()
                            && config == Bitmap.Config.ARGB_8888
                            && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // Sources that the bounds pass reported as RGBA_F16 keep that wide config on
                    // API 26 and up unless a hardware bitmap was requested; otherwise the resolved
                    // config is used.
                    options.inPreferredConfig = sdk >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                            && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;

                    int outWidth = options.outWidth;
                    int outHeight;
                    boolean resized;
                    // Sizing only runs when the bounds pass found positive dimensions; otherwise
                    // the image is decoded at full size with no sampling or density scaling.
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        int srcWidth;
                        // For 90 or 270 degrees width and height are swapped, so the target is
                        // compared with the image as it will look after rotation.
                        if (rotation != 90 && rotation != 270) {
                            srcWidth = outWidth;
                        } else {
                            srcWidth = outHeight;
                        }
                        // From here on outWidth holds the source height
                        if (rotation != 90 && rotation != 270) {
                            outWidth = outHeight;
                        }
                        Dimension maxSize = ValueResolver.resolve(requestOptions, ScaleKeys.MAX_SIZE);
                        Dimension size = requestOptions.size;
                        Scale scale = requestOptions.scale;
                        // The destination size comes back packed in a long, with the width in the
                        // high 32 bits and the height in the low 32 bits.
                        long dstSize = DecodeSize.compute(srcWidth, outWidth, size, scale, maxSize);
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // Each ratio is rounded down to a power of two because BitmapFactory works
                        // with power-of-two sample sizes. The first Scale constant takes the
                        // smaller sample and the second takes the larger. For a 4000 by 3000
                        // source and a 1500 by 1125 target both ratios are 2, so the sample size
                        // is 2.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(outWidth / dstHeight);
                        int ordinal = scale.ordinal();
                        int sampleSize;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        // Kept at 1 or more, since both ratios round to 0 when the source is
                        // smaller than the target.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        // The remaining factor is the target divided by the sampled size;
                        // continuing the example, 1500 / (4000 / 2) gives 0.75 on both axes.
                        double sample = sampleSize;
                        double widthScale = dstWidth / (srcWidth / sample);
                        double heightScale = dstHeight / (outWidth / sample);
                        int scaleOrdinal = scale.ordinal();
                        double multiplier;
                        // The first Scale constant keeps the larger factor and the second keeps
                        // the smaller, the reverse of the sample choice above.
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            multiplier = Math.min(widthScale, heightScale);
                        } else {
                            multiplier = Math.max(widthScale, heightScale);
                        }
                        PrecisionMode inexact = PrecisionMode.INEXACT;
                        // Inexact precision never upscales, so any factor above 1 is capped and
                        // the sampled bitmap is left as decoded.
                        if (requestOptions.precision == inexact && multiplier > 1.0) {
                            multiplier = 1.0;
                        }
                        boolean unscaled;
                        if (multiplier == 1.0) {
                            unscaled = true;
                        } else {
                            unscaled = false;
                        }
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            // BitmapFactory scales by inTargetDensity / inDensity, so pinning one
                            // side to Integer.MAX_VALUE keeps the factor as precise as possible.
                            // With 0.75, inDensity is MAX_VALUE and inTargetDensity is about three
                            // quarters of it.
                            if (multiplier > 1.0) {
                                options.inDensity = MathUtils.roundToInt(Integer.MAX_VALUE / multiplier);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = MathUtils.roundToInt(Integer.MAX_VALUE * multiplier);
                            }
                        }
                        resized = false;
                    } else {
                        options.inSampleSize = 1;
                        resized = false;
                        options.inScaled = false;
                    }

                    Bitmap bitmap;
                    // If the decode throws, the source is closed with that throwable and the
                    // throwable is rethrown; on success the source is closed with null.
                    try {
                        bitmap = BitmapFactory.decodeStream(new Source.InputStreamAdapter(source), null, options);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(source, e);
                        }
                    }
                    Closeables.closeFinally(source, null);
                    Exception decodeException = catchingSource.exception;
                    if (decodeException != null) {
                        throw decodeException;
                    }
                    // A null bitmap with no stored exception means the data could not be decoded
                    // at all.
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    Context context = requestOptions.context;
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);

                    // Applies the EXIF flip and rotation
                    if (flipped || rotation > 0) {
                        // The flip is applied before the rotation, both about the bitmap's centre,
                        // matching how EXIF orientations combine a mirror with a turn.
                        Matrix matrix = new Matrix();
                        float centerX = bitmap.getWidth() / 2.0F;
                        float centerY = bitmap.getHeight() / 2.0F;
                        if (flipped) {
                            matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, centerX, centerY);
                        }
                        float width = bitmap.getWidth();
                        float height = bitmap.getHeight();
                        RectF bounds = new RectF(0.0F, 0.0F, width, height);
                        matrix.mapRect(bounds);
                        float left = bounds.left;
                        // Turning about the centre can move the content away from the origin, and
                        // this shift puts the result's top-left corner at (0, 0). A 400 by 300
                        // bitmap turned 90 degrees about (200, 150) spans x 50 to 350 and y -50 to
                        // 350, so it moves by (-50, 50) into a 300 by 400 bitmap.
                        if (left != 0.0F || bounds.top != 0.0F) {
                            matrix.postTranslate(-left, -bounds.top);
                        }
                        Bitmap transformed;
                        // Quarter turns swap width and height, and a bitmap with no reported
                        // config is redrawn as ARGB_8888.
                        if (rotation != 90 && rotation != 270) {
                            int bitmapWidth = bitmap.getWidth();
                            int bitmapHeight = bitmap.getHeight();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            transformed = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        } else {
                            int bitmapHeight = bitmap.getHeight();
                            int bitmapWidth = bitmap.getWidth();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            transformed = Bitmap.createBitmap(bitmapHeight, bitmapWidth,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        new Canvas(transformed).drawBitmap(bitmap, matrix, DecodePaint.PAINT);
                        // The decoded bitmap is recycled once it has been drawn, so nothing after
                        // this point may use the old reference.
                        bitmap.recycle();
                        bitmap = transformed;
                    }
                    Resources resources = context.getResources();
                    Image image = ImageConverters.asImage(new BitmapDrawable(resources, bitmap));
                    // The result counts as sampled whenever the decode was downsampled or
                    // density-scaled.
                    boolean sampled = options.inSampleSize > 1 || options.inScaled ? true : resized;
                    return new DecodeResult(image, sampled);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates unchanged, while the caller's throw statement tells the
        // compiler that the branch ends.
        throw (T) thrown;
    }
}
