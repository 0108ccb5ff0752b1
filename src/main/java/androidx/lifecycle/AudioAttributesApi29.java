/*
 * Forwards an allowed capture policy value straight to an AudioAttributes builder, adding nothing
 * else.
 */
package androidx.lifecycle;

import android.media.AudioAttributes;

public final class AudioAttributesApi29 {
    public static void setAllowedCapturePolicy(final AudioAttributes.Builder builder, final int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
