/*
 * Bundles three no-argument callbacks bound to one view-model owner, with kind choosing the
 * branch. Kind 0 passes a new LoadCountryAreaListCoroutine for the FastVerifyVm to ek.g_2.c. Kind
 * 1 sets DepositOrderVm cancelling to true. Any other kind shows the GameDetailVm header.
 */
package app.city;

import androidx.lifecycle.o0_2;

import androidx.lifecycle.p0_2;

import app.deposit.order.DepositOrderVm;

import gamedetail.GameDetailVm;

import login.FastVerifyVm;

import login.LoadCountryAreaListCoroutine;

import kotlin.Unit;

public final class ActionHandler implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final o0_2 owner;

    public ActionHandler(o0_2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FastVerifyVm fastVerifyVm = (FastVerifyVm) this.owner;
                // getClass() throws NullPointerException here if owner is null, before p0_2.a
                // receives it.
                fastVerifyVm.getClass();
                ek.g_2.c(p0_2.a(fastVerifyVm), null, null, new LoadCountryAreaListCoroutine(fastVerifyVm, null), 3);
                return Unit.INSTANCE;
            case 1:
                ((DepositOrderVm) this.owner).setCancelling(true);
                return Unit.INSTANCE;
            // Every kind besides 0 and 1 lands here, so owner must then be a GameDetailVm or the
            // cast throws ClassCastException.
            default:
                ((GameDetailVm) this.owner).showHeader.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
