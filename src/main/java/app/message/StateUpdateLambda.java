package app.message;

import login.LoginVm;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Kind 0 expects `viewModel` to be a MessageEditViewModel and closes its dialog whatever the boolean
 * is. Any other kind expects a LoginVm.
 */
public final class StateUpdateLambda implements Function1 {
    public final int kind;
    public final ViewModel viewModel;

    public StateUpdateLambda(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                ((Boolean) o).booleanValue();
                ((MessageEditViewModel) viewModel).setShowDialog(false);
                return Unit.INSTANCE;
            default:
                String phone = (String) o;
                Intrinsics.checkNotNullParameter(phone, "it");
                ((LoginVm) viewModel).getPhone().setValue(phone);
                return Unit.INSTANCE;
        }
    }
}
