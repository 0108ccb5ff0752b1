package androidx.lifecycle;

import android.media.AudioAttributes;

public final class d0_2 {
    /**
     * setAllowedCapturePolicy exists only from API level 29, so callers must check first.
     */
    public static void d(final AudioAttributes.Builder builder, final int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
