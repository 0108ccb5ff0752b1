/*
 * Two-way callback chosen by constructor: the MutableState constructor sets variant 0, which
 * stores the captured int in that state, and the AlsaRexViewModel constructor sets variant 1,
 * which calls its loadActivityConfig with the int.
 */
package selvoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class SetStateAction implements Function0 {
    public final int variant;
    public final int $count;
    /**
     * Holds either a MutableState or an AlsaRexViewModel; the variant says which cast invoke
     * applies.
     */
    public final Object $this_apply;

    public SetStateAction(int i, MutableState obj) {
        this.variant = 0;
        this.$count = i;
        this.$this_apply = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Integer valueOf = Integer.valueOf(this.$count);
                ((MutableState) this.$this_apply).setValue(valueOf);
                return Unit.INSTANCE;
            default:
                ((alsarex.ui.AlsaRexViewModel) this.$this_apply).loadActivityConfig(this.$count);
                return Unit.INSTANCE;
        }
    }

    public SetStateAction(alsarex.ui.AlsaRexViewModel obj, int i) {
        this.variant = 1;
        this.$this_apply = obj;
        this.$count = i;
    }
}
