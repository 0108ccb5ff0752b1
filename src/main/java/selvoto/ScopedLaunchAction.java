/*
 * Callback that, when invoked, starts a JumpToPageEffect in the captured scope, handing it the
 * BindOrAuthPhoneViewModel, the SelvoToViewModel, the captured int and both states.
 */
package selvoto;

import app.network2.CoroutineLauncher;

import coroutines.CoroutineScopeHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ScopedLaunchAction implements Function0 {
    public final SelvoToViewModel $callbacks;
    public final int $flags;
    public final MutableState $s2;
    public final CoroutineScopeHolder $scope;
    public final MutableState $state;
    public final app.auth.BindOrAuthPhoneViewModel $viewModel;

    public ScopedLaunchAction(CoroutineScopeHolder coroutineScopeHolder, app.auth.BindOrAuthPhoneViewModel bindOrAuthPhoneViewModel, SelvoToViewModel selvoToViewModel, int i, MutableState mutableState2, MutableState mutableState22) {
        this.$scope = coroutineScopeHolder;
        this.$viewModel = bindOrAuthPhoneViewModel;
        this.$callbacks = selvoToViewModel;
        this.$flags = i;
        this.$state = mutableState2;
        this.$s2 = mutableState22;
    }

    @Override
    public final Object invoke() {
        app.auth.BindOrAuthPhoneViewModel viewModel = this.$viewModel;
        SelvoToViewModel callbacks = this.$callbacks;
        MutableState state = this.$state;
        MutableState s2 = this.$s2;
        int flags = this.$flags;
        // A new effect object is built on every call, so repeated invocations share only the
        // captured view models and states; the trailing null is passed as-is.
        SelvoToContentUIKt.JumpToPageEffect jumpToPageEffect = new SelvoToContentUIKt.JumpToPageEffect(viewModel, callbacks, flags, state, s2, null);
        CoroutineLauncher.launch(this.$scope, null, null, jumpToPageEffect, 3);
        return Unit.INSTANCE;
    }
}
