/*
 * Replays CheckboxKt.Checkbox with a captured modifier, enabled flag, state object and change
 * callback each time Compose invokes it with a Composer.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StateWrapper implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Typed as AnimationEffectLambda and forwarded as the checkbox's third argument without being
     * read here.
     */
    public final AnimationEffectLambda state;
    public final Function1 onChange;
    public final int flags;

    public StateWrapper(Modifier modifier, boolean enabled, AnimationEffectLambda state,
                          Function1 onChange, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument is unboxed and dropped. The changed mask comes from the captured flags
        // with the lowest bit set, run through updateChangedFlags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AnimationEffectLambda state = this.state;
        Function1 onChange = this.onChange;
        CheckboxKt.Checkbox(modifier, enabled, state, onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
