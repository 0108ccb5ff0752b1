/*
 * Chooses by kind between two composables. Kind 0 re-runs VenueWebViewKt.LoadingIndicator with the
 * stored f6.u1_2 and the change flag, with its lowest bit set. Any other kind returns whatever
 * KoinAndroidContextKt.a gives for the stored Function2, the stored changed and the incoming
 * Integer.
 */
package app.ui;

import org.koin.androidx.compose.KoinAndroidContextKt;

public final class KoinContextComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object content;
    public final int changed;

    /**
     * The arguments come in the order changed, kind, content, not the field order.
     */
    public KoinContextComposable(int changed, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object changed, Object key) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) changed;
        // The incoming Integer is used only by the default branch; kind 0 ignores it.
        int arg = ((Integer) key).intValue();
        switch (kind) {
            case 0:
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VenueWebViewKt.LoadingIndicator((f6.u1_2) this.content, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                return KoinAndroidContextKt.a((kotlin.jvm.functions.Function2) this.content, this.changed, composer, arg);
        }
    }
}
