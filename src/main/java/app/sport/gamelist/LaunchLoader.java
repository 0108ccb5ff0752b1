/*
 * Starts the loader: hands a new LoadCoroutine, built with the view model and nav controller, to
 * ek.g_2.c together with the LoaderViewModel's viewModelScope. The context is only checked for
 * null and not otherwise used. The getClass call serves only to throw NullPointerException if the
 * view model is null.
 */
package app.sport.gamelist;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import loader.LoadCoroutine;

import loader.LoaderViewModel;

import kotlin.Unit;

public final class LaunchLoader implements Function0 {
    public final LoaderViewModel loaderViewModel;
    public final androidx.navigation.NavHostController navController;
    public final Context context;

    public LaunchLoader(LoaderViewModel loaderViewModel, androidx.navigation.NavHostController navController, Context context) {
        this.loaderViewModel = loaderViewModel;
        this.navController = navController;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        LoaderViewModel loaderViewModel = this.loaderViewModel;
        loaderViewModel.getClass();
        androidx.navigation.NavHostController navController = this.navController;
        Intrinsics.checkNotNullParameter(this.context, "context");
        ek.g_2.c(ViewModelKt.getViewModelScope(loaderViewModel), null, null, new LoadCoroutine(loaderViewModel, navController, null), 3);
        return Unit.INSTANCE;
    }
}
