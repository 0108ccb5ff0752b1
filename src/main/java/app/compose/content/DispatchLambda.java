/*
 * Calls one of two composables again with captured arguments: kind 0 calls EyeToggle and any other
 * kind calls LoadingOverlay, each with the captured enabled flag, content callback and an updated
 * changed mask.
 */
package app.compose.content;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.placeholder.EmptyDataViewsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class DispatchLambda implements Function2 {
    // Selects which composable this instance forwards to.
    public final int kind;
    public final boolean $enabled;
    public final Function0 $content;
    public final int $navigationAction;

    public DispatchLambda(boolean enabled, Function0 content, int changed, int kind) {
        this.kind = kind;
        this.$enabled = enabled;
        this.$content = content;
        this.$navigationAction = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call; the kind is checked a second time inside the typed
        // invoke, where the composable is chosen.
        switch (this.kind) {
            case 0:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, int i) {
        // The composer's int argument is unused; the mask is the captured changed value with its
        // lowest bit set, as in ContentLambda.
        int f = RecomposeScopeImplKt.updateChangedFlags(this.$navigationAction | 1);
        switch (this.kind) {
            case 0:
                FormComponentsKt.EyeToggle(this.$enabled, this.$content, composer, f);
                break;
            default:
                // LoadingOverlay takes an extra trailing 0 argument that EyeToggle does not.
                EmptyDataViewsKt.LoadingOverlay(this.$enabled, this.$content, composer, f, 0);
                break;
        }
    }
}
