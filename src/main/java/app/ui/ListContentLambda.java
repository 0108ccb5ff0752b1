/*
 * Calls AnnounceScreenKt.show again with a stored NavHostController, item list, modifier, spacing,
 * count and padding, on the Composer given to invoke, and returns Unit.
 */
package app.ui;

import java.util.List;

public final class ListContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.navigation.NavHostController state;
    public final List items;
    public final f1.j_2 modifier;
    public final float spacing;
    public final int count;
    public final n2.h0_2 contentPadding;
    public final int changedFlags;
    public final int changedFlags2;

    public ListContentLambda(androidx.navigation.NavHostController state, List items, f1.j_2 modifier, float spacing, int count,
            n2.h0_2 contentPadding, int changedFlags, int changedFlags2) {
        this.state = state;
        this.items = items;
        this.modifier = modifier;
        this.spacing = spacing;
        this.count = count;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).intValue();
        // Only the first flag word gets bit 0 and passes through updateChangedFlags.
        int newFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        n2.h0_2 contentPadding = this.contentPadding;
        // The second flag word is forwarded exactly as stored, with no conversion. This differs
        // from the picker-dialog lambda, which converts both of its words.
        int changed = changedFlags2;
        AnnounceScreenKt.show(state, items, modifier, spacing, count, contentPadding, composer, newFlags, changed);
        return kotlin.Unit.INSTANCE;
    }
}
