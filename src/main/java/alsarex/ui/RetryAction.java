/*
 * Retry callback that asks the view model to reload the activity configuration for the captured
 * id; each invocation calls loadActivityConfig once.
 */
package alsarex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final AlsaRexViewModel viewModel;
    public final int activityId;

    public RetryAction(final AlsaRexViewModel viewModel, final int activityId) {
        this.viewModel = viewModel;
        this.activityId = activityId;
    }

    @Override
    public final Object invoke() {
        this.viewModel.loadActivityConfig(this.activityId);
        return Unit.INSTANCE;
    }
}
