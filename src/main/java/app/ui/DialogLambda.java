package app.ui;

/**
 * Repeats the ErrorViews.PullRefreshContainer call with the captured modifier, visibility, dismiss
 * callback and content.
 */
public final class DialogLambda implements ih.p_2 {
    public final f1.j_2 modifier;
    public final boolean visible;
    public final ih.a_2 onDismiss;
    public final b1.a_2 content;
    public final int changedFlags;

    public DialogLambda(f1.j_2 modifier, boolean visible, ih.a_2 onDismiss,
            b1.a_2 content, int changedFlags) {
        this.modifier = modifier;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        t0.k_2 composer = (t0.k_2) o;
        ((Integer) o2).intValue();
        // changedFlags goes on with its low bit set.
        int newFlags = androidx.compose.foundation.lazy.layout.m_2.f(changedFlags | 1);
        b1.a_2 content = this.content;
        ErrorViews.PullRefreshContainer(modifier, visible, onDismiss, content, composer, newFlags);
        return ug.b0_2.a;
    }
}
