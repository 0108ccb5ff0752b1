/*
 * Handles a deposit config result. It records the given id on the invite view model, then builds
 * an AlsaRexComposables from the stored BindOrAuthPhoneViewModel, the view model and the config.
 * That object is passed to g_2.c with p0_2.a of the view model. The first argument must be an
 * Integer and the second a non-null DepositConfigInfoResponse.
 */
package app.invite;

import androidx.lifecycle.p0_2;

import app.auth.BindOrAuthPhoneViewModel;

import com.dravitro.api.InviteApi;

import app.network2.g_2;

import kotlin.jvm.functions.Function2;

import jh.Intrinsics;

import kotlin.Unit;

public final class DepositConfigHandler implements Function2 {
    public final InviteViewModel viewModel;
    public final BindOrAuthPhoneViewModel callback;

    public DepositConfigHandler(InviteViewModel viewModel, BindOrAuthPhoneViewModel callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object olId, Object configResponse) {
        int olIdValue = ((Integer) olId).intValue();
        InviteApi.DepositConfigInfoResponse depositConfigInfoResponse = (InviteApi.DepositConfigInfoResponse) configResponse;
        Intrinsics.checkNotNullParameter(depositConfigInfoResponse, "depositConfigInfoResponse");

        InviteViewModel inviteViewModel = viewModel;

        final int i = olIdValue;
        final BindOrAuthPhoneViewModel scope = callback;

        // count is written before g_2.c is called, and DepositApplyAction later reads this id from
        // it.
        inviteViewModel.count = i;
        g_2.c(p0_2.a(inviteViewModel), null, null, new AlsaRexComposables(scope, inviteViewModel, depositConfigInfoResponse, null), 3);

        return Unit.INSTANCE;
    }
}
