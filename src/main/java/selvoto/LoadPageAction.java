/*
 * Callback that, on every invocation, asks the captured SelvoToViewModel to load the activity
 * config for the captured int and returns Unit.
 */
package selvoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadPageAction implements Function0 {
    public final int $callbackCount;
    public final SelvoToViewModel $viewModel;

    public LoadPageAction(SelvoToViewModel selvoToViewModel, int i) {
        this.$viewModel = selvoToViewModel;
        this.$callbackCount = i;
    }

    @Override
    public final Object invoke() {
        this.$viewModel.loadActivityConfig(this.$callbackCount);
        return Unit.INSTANCE;
    }
}
