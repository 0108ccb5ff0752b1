/*
 * Callback that asks the captured SelvoToViewModel to load the activity config for the captured
 * int each time it is invoked, just as LoadPageAction does.
 */
package selvoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadPageAction implements Function0 {
    public final int $callbackCount;
    public final SelvoToViewModel $viewModel;

    public ReloadPageAction(SelvoToViewModel selvoToViewModel, int i) {
        this.$viewModel = selvoToViewModel;
        this.$callbackCount = i;
    }

    @Override
    public final Object invoke() {
        this.$viewModel.loadActivityConfig(this.$callbackCount);
        return Unit.INSTANCE;
    }
}
