/*
 * Calls AddCommonVm.addAccount with the phone view model and an AddAccountResultCallback built
 * from the NavController and the same AddCommonVm. The outcome of the call is handled by that
 * callback, and invoke itself returns Unit.
 */
package app.callbacks;

import app.sport.content.AddCommonVm;
import app.auth.BindOrAuthPhoneViewModel;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class ShowSheetAction implements kotlin.jvm.functions.Function0 {
    public final AddCommonVm addCommonVm;
    public final BindOrAuthPhoneViewModel phoneViewModel;
    public final NavController navController;

    public ShowSheetAction(AddCommonVm addCommonVm, BindOrAuthPhoneViewModel phoneViewModel, NavController navController) {
        this.addCommonVm = addCommonVm;
        this.phoneViewModel = phoneViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        AddCommonVm addCommonVm = this.addCommonVm;
        NavController navController = this.navController;
        AddAccountResultCallback callback = new AddAccountResultCallback(navController, 0, addCommonVm);
        addCommonVm.addAccount(this.phoneViewModel, callback);
        return Unit.INSTANCE;
    }
}
