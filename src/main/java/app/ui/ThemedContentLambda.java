package app.ui;

/**
 * Holds the arguments of one ThemedContent.show call so the same call can be made again with the
 * same values.
 */
public final class ThemedContentLambda implements ih.p_2 {
    public final long durationMs;
    public final float elevation;
    public final f1.j_2 modifier;
    public final long color;
    public final String title;
    public final ih.p_2 content;
    public final boolean enabled;
    public final ih.a_2 onClick;
    public final int flags;
    public final int changedFlags;

    public ThemedContentLambda(long durationMs, float elevation, f1.j_2 modifier,
            long color, String title, ih.p_2 content, boolean enabled, ih.a_2 onClick,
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
        // The second argument must be an Integer. Its value is read and then ignored.
        t0.k_2 composer = (t0.k_2) o;
        ((Integer) o2).intValue();
        // Only flags gets its low bit set. changedFlags is passed on unchanged, so the two must
        // not be swapped.
        int newFlags = androidx.compose.foundation.lazy.layout.m_2.f(flags | 1);
        ih.a_2 onClick = this.onClick;
        int changed = changedFlags;
        ThemedContent.show(durationMs, elevation, modifier, color, title, content, enabled, onClick, composer, newFlags,
                changed);
        return ug.b0_2.a;
    }
}
