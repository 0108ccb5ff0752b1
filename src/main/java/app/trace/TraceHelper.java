package app.trace;

import android.os.Trace;

/**
 * Minimal facade over Android tracing utilities.
 */
public final class TraceHelper {

    /**
     * @return {@code true} if the platform reports that tracing is enabled for this process.
     */
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

}
