/*
 * Probes reflectively for Throwable.getSuppressed at class load; SUPPRESSED_SUPPORTED is 0 whether
 * or not the probe succeeds.
 */
package app.compat;

public final class CompatSupport {
    public static final int SUPPRESSED_SUPPORTED;

    static {
        SUPPRESSED_SUPPORTED = 0;
        try {
            Throwable.class.getMethod("getSuppressed", new Class[0]);
        } catch (Throwable th) {
            // 仅探测方法是否存在，失败时忽略
        }
    }
}
