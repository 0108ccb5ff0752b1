/*
 * Bundles two no-argument callbacks, chosen by variant, and each one returns Unit. Variant 0 plays
 * the sound named by argument on the target player when the site-wide sound flag is on, then runs
 * extra as a callback. Any other variant hides the target progress control, reads a boolean from
 * the state in extra, and submits either the view model's third phone value or an empty string.
 */
package app.compose;

import app.auth.BindOrAuthPhoneViewModel;
import app.util2.SoundPlayer;
import kotlin.Unit;
import com.dravitro.api.CommonKt;
import controls.ProgressController;
import runtime.MutableStateValue;

public final class ActionRunner implements functions.Function0 {
    public final Object target;
    public final Object argument;
    public final Object extra;
    // Selects which of the bundled lambda bodies runs
    public final int variant;

    public ActionRunner(Object target, Object argument, Object extra, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The callback in extra runs whether or not the sound plays.
                if (CommonKt.site.soundEnabled) {
                    ((SoundPlayer) this.target).playSound((String) this.argument);
                }
                ((functions.Function0) this.extra).invoke();
                return Unit.INSTANCE;
            default:
                ((ProgressController) this.target).setVisible(false);
                boolean booleanValue = ((Boolean) ((MutableStateValue) this.extra).getValue()).booleanValue();
                BindOrAuthPhoneViewModel bindOrAuthPhoneViewModel = (BindOrAuthPhoneViewModel) this.argument;
                // A false flag sends the empty string rather than skipping the submit call.
                bindOrAuthPhoneViewModel.submit(booleanValue ? bindOrAuthPhoneViewModel.getPhone3() : "");
                return Unit.INSTANCE;
        }
    }
}
