/*
 * Two-argument callback that ignores its Boolean, stores the Integer in the view model's
 * cache-size state and then calls refresh.
 */
package app.mine.ui;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ValueChangeLambda implements Function2 {
    public final MemberViewModel viewModel;

    public ValueChangeLambda(MemberViewModel memberViewModel) {
        this.viewModel = memberViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).getClass();
        Integer val = (Integer) obj2;
        val.intValue();
        MemberViewModel viewModel = this.viewModel;
        // The new value is in place before refresh runs; a null Integer fails at intValue above,
        // before anything is written.
        viewModel.getCacheSize().setValue(val);
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
