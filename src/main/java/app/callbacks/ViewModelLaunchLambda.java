/*
 * Zero-argument callback that starts the bank card flow. It builds a BankCardCoroutine from the
 * phone view model, the card view model and the nav controller, then passes it with the card view
 * model's scope to ek.g_2.c.
 */
package app.callbacks;

import androidx.lifecycle.ViewModelKt;

import app.auth.BindOrAuthPhoneViewModel;
import bankcard.BankCardCoroutine;
import bankcard.BankCardViewModel;
import kotlin.jvm.functions.Function0;
import jh.Intrinsics;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class ViewModelLaunchLambda implements Function0<Unit> {

    public final BankCardViewModel viewModel;
    public final NavHostController navigator;

    public final BindOrAuthPhoneViewModel state;
    public ViewModelLaunchLambda(BankCardViewModel cardViewModel, NavHostController navigator, BindOrAuthPhoneViewModel phoneViewModel) {
        this.viewModel = cardViewModel;

        this.navigator = navigator;

        this.state = phoneViewModel;
    }

    @Override
    public final Unit invoke() {
        BankCardViewModel cardViewModel = this.viewModel;
        // Throws if the card view model is null, before its scope is read; the navigator gets its
        // own null check on the next lines.
        cardViewModel.getClass();
        NavHostController controller = this.navigator;
        Intrinsics.checkNotNullParameter(controller, "nav");
        BindOrAuthPhoneViewModel viewModel = this.state;

        ek.g_2.c(ViewModelKt.getViewModelScope(cardViewModel), null, null,
                new BankCardCoroutine(viewModel, cardViewModel, controller, null), 3);

        return Unit.INSTANCE;
    }
}
