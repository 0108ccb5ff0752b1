package app.auth;

import android.graphics.Bitmap;

import androidx.compose.foundation.lazy.layout.m_2;

import app.network2.GameUtilsKt;

import ih.a_2;
import ih.l_2;
import ih.p_2;

import t0.k_2;

import ug.b0_2;

/**
 * Restart block for showCaptchaDialog: each invoke replays the captured arguments against the
 * given composer.
 */
public final class ImageContent implements p_2 {
    public final Bitmap bitmap;
    public final String text;
    public final a_2 onRefresh;
    public final a_2 onDismiss;
    public final a_2 onConfirm;
    public final int flags;
    public final l_2 onAction;
    public final a_2 trailing;

    public ImageContent(Bitmap bitmap, String text, a_2 onRefresh, a_2 onDismiss, a_2 onConfirm, l_2 onAction, a_2 trailing, int flags) {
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
        k_2 composer = (k_2) obj;
        ((Number) obj2).intValue();
        // The stored flags go through m_2.f with bit 0 set. The second invoke argument is read but
        // does not affect the call.
        int f = m_2.f(this.flags | 1);
        l_2 function1 = this.onAction;
        a_2 function0 = this.trailing;
        GameUtilsKt.showCaptchaDialog(this.bitmap, this.text, this.onRefresh, this.onDismiss, this.onConfirm, function1, function0, composer, f);
        return b0_2.a;
    }
}
