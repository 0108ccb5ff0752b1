/*
 * Three one-argument result handlers chosen by kind, each casting the single captured object to
 * its own type: a NavHostController, an ExchangeState or a MutableState. A mismatched kind and
 * captured type throws ClassCastException when invoked.
 */
package app.callbacks;

import com.dravitro.business.wallet.account.AccountType;

/**
 * 接收结果后更新状态的 lambda。
 * kind: 0=成功时把账户类型写回上一页的 SavedStateHandle 并返回
 *       1=把输入文本交给 ExchangeState
 *       其它=把布局坐标换算出的偏移写入 MutableState
 */
public final class NavigationResultLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object captured;

    public NavigationResultLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                // A false result does nothing, and a null result throws on unboxing.
                if ((Boolean)p1) {
                    androidx.navigation.c_2 navController = (androidx.navigation.NavHostController) captured;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "<this>");
                    androidx.navigation.b_2 backStackEntry = navController.l();
                    // When l() or its b() returns null, no value is stored, but q() below still
                    // runs.
                    if (backStackEntry != null) {
                        androidx.lifecycle.f0_2 savedStateHandle = backStackEntry.b();
                        if (savedStateHandle != null) {
                            // The stored value is always AccountType.ALIPAY's value under the key
                            // "SUCCESS", whatever result was received.
                            savedStateHandle.d("SUCCESS", AccountType.ALIPAY.getValue());
                        }
                    }
                    navController.q();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String)p1, "it");
                ((app.exchange.ExchangeState) captured).update((String)p1);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                c2.u_2 coordinates = (c2.u_2) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "it");
                Float offset = l1.c_2.e(coordinates.e0(0L));
                ((androidx.compose.runtime.MutableState) captured).setValue(offset);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
