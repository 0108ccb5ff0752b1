/*
 * Two-argument callback whose action depends on kind. Kind 0 launches TipOffCoroutine in the
 * TipOffVm scope with a message seq and a reason. Kind 1 builds the welfare centre list inside a
 * paging list scope, using the refresh controller. Any other kind delegates to Koin's Android
 * context lookup for the given scope and parameters. Only that last branch returns something other
 * than Unit.
 */
package chat.ui;

import app.cashout.m0_2;
import app.cashout.n0_2;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import chat.tipoff.TipOffCoroutine;
import chat.tipoff.TipOffVm;

import app.network2.g_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.Unit;

import welfare.WelfareCenterVm;
import welfare.WelfareListItemLambda;

public final class ActionHandler implements Function2 {

    public final int kind;
    public final Object payload;

    public ActionHandler(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                // Both strings must be non-null; a null seq or reason throws before any coroutine
                // is launched.
                Intrinsics.checkNotNullParameter(str, "seq");
                Intrinsics.checkNotNullParameter(str2, "reason");
                TipOffVm tipOffVm = (TipOffVm) this.payload;
                g_2.c(ViewModelKt.getViewModelScope(tipOffVm), null, null, new TipOffCoroutine(tipOffVm, str, str2, null), 3);
                return Unit.INSTANCE;
            case 1:
                n0_2 pagingListScope = (n0_2) obj;
                c5.a_2 refreshController = (c5.a_2) obj2;
                Intrinsics.checkNotNullParameter(pagingListScope, "$this$BasePagingListView");
                Intrinsics.checkNotNullParameter(refreshController, "it");
                // Each list item is drawn by a WelfareListItemLambda, which holds both the refresh
                // controller and the WelfareCenterVm taken from payload.
                pagingListScope.g(refreshController.d(), null, null, m0_2.f, new b1.a_2(1370181532, new WelfareListItemLambda(refreshController, (WelfareCenterVm) this.payload), true));
                return Unit.INSTANCE;
            default:
                // The payload must be a Context here, and the lookup result is returned to the
                // caller unchanged.
                return KoinExtKt.b((Context) this.payload, (Scope) obj, (ParametersHolder) obj2);
        }
    }
}
