/*
 * Packs five small callbacks into one class, each acting on the single captured target: navigating
 * on a Boolean, filling a lazy row, storing a measured width, updating an email input and
 * formatting a descriptor element.
 */
package app.wallet.account;

import app.bindemail.BindEmailVm;
import app.lazy.state.LazyRowScope;
import app.ui.route.Route;

import composable.ComposableLambda;

import kotlin.jvm.functions.Function1;

import gamedetail.GameDetailVm;
import gamedetail.ItemLookup;
import gamedetail.NullSelector;
import gamedetail.SportItemRow;

import geometry.IntSizeValue;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.navigation.NavController;

import androidx.compose.runtime.MutableState;

import serial.GeneratedDescriptor;

import snapshot.BettingOrderList;

/**
 * The kind chooses the body and the required target type: 0 NavController, 1 GameDetailVm, 2
 * MutableState, 3 BindEmailVm, any other GeneratedDescriptor. A mismatch throws
 * ClassCastException.
 */
public final class UiCallback implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Object target;

    public UiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 1:
                invoke((LazyRowScope) obj);
                return Unit.INSTANCE;
            case 2:
                storeWidth(((IntSizeValue) obj).packedValue);
                return Unit.INSTANCE;
            case 3:
                String s1 = (String) obj;
                Intrinsics.checkNotNullParameter(s1, "it");
                ((BindEmailVm) this.target).emailInput.setValue(s1);
                return Unit.INSTANCE;
            default:
                // The incoming int is an element index into the descriptor, e.g. index 0 with name
                // "id" and serial name "kotlin.String" gives "id: kotlin.String"; an index past
                // the names array throws ArrayIndexOutOfBoundsException.
                int field = (Integer) obj;
                return ((GeneratedDescriptor) this.target).names[field] + ": " + ((GeneratedDescriptor) this.target).getElementDescriptor(field).getSerialName();
        }
    }

    /**
     * Navigates to the withdraw order route only on true; false leaves the current screen in
     * place.
     */
    public final void invoke(boolean isReachedTop) {
        if (isReachedTop) {
            Route.WithdrawOrderRoute.INSTANCE.navigate((NavController) this.target);
        }
    }

    public final void invoke(LazyRowScope $this$LazyRow) {
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        BettingOrderList types = ((GameDetailVm) this.target).availableTypes;
        // Creates one row item per available type, each drawn by SportItemRow over the same type
        // list and view model.
        $this$LazyRow.items(types.size(), null, new ItemLookup(NullSelector.INSTANCE, types), new ComposableLambda(-632812321, new SportItemRow(types, (GameDetailVm) this.target), true));
    }

    // The width is kept in the upper 32 bits of the packed size.
    public final void storeWidth(long j) {
        // For example (1080L << 32) | 2400 shifts back to 1080; the cast keeps only the lower 32
        // bits of the shifted value.
        int i = (int) (j >> 32);
        ((MutableState) this.target).setValue(Integer.valueOf(i));
    }
}
