/*
 * Calls ThemedContent.show again with the ten stored values and the Composer given to invoke. The
 * values include a long named durationMs, a colour long, a title, content and click lambdas, and
 * an enabled flag.
 */
package app.ui;

public final class ThemedContentLambda implements kotlin.jvm.functions.Function2 {
    public final long durationMs;
    public final float elevation;
    public final f1.j_2 modifier;
    public final long color;
    public final String title;
    public final kotlin.jvm.functions.Function2 content;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * This is the first changed-flag word: invoke adds bit 0 to it and converts it with
     * updateChangedFlags.
     */
    public final int flags;
    /**
     * This is the second flag word, forwarded to show without conversion.
     */
    public final int changedFlags;

    public ThemedContentLambda(long durationMs, float elevation, f1.j_2 modifier,
            long color, String title, kotlin.jvm.functions.Function2 content, boolean enabled, kotlin.jvm.functions.Function0 onClick,
            int flags, int changedFlags) {
        this.durationMs = durationMs;
        this.elevation = elevation;
        this.modifier = modifier;
        this.color = color;
        this.title = title;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).intValue();
        int newFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        int changed = changedFlags;
        ThemedContent.show(durationMs, elevation, modifier, color, title, content, enabled, onClick, composer, newFlags,
                changed);
        return kotlin.Unit.INSTANCE;
    }
}
