/*
 * Stores the inputs of one GameUtilsKt.showCaptchaDialog call and repeats that call whenever it is
 * invoked with a Composer, returning Unit. The bitmap, text and five callbacks pass through in
 * constructor order, followed by the composer and the stored flags.
 */
package app.auth;

import android.graphics.Bitmap;

import androidx.compose.foundation.lazy.layout.m_2;

import app.network2.GameUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ImageContent implements Function2 {
    public final Bitmap bitmap;
    public final String text;
    public final Function0 onRefresh;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final int flags;
    public final Function1 onAction;
    public final Function0 trailing;

    public ImageContent(Bitmap bitmap, String text, Function0 onRefresh, Function0 onDismiss, Function0 onConfirm, Function1 onAction, Function0 trailing, int flags) {
        this.bitmap = bitmap;
        this.text = text;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onAction = onAction;
        this.trailing = trailing;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags get their low bit set before m_2.f, so stored flags 6 go in as 7 and flags 7
        // stay 7.
        int f = m_2.f(this.flags | 1);
        Function1 function1 = this.onAction;
        Function0 function0 = this.trailing;
        GameUtilsKt.showCaptchaDialog(this.bitmap, this.text, this.onRefresh, this.onDismiss, this.onConfirm, function1, function0, composer, f);
        return Unit.INSTANCE;
    }
}
