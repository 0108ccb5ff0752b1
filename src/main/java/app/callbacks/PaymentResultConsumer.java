/*
 * One-argument callback chosen by kind. A deposit order result opens the order route, and for
 * status "0" it also hands the pay URL to the handler. A permission result map calls a(null) on
 * the owner when every entry is true, and otherwise reports the denial. A true feedback-delete
 * result writes a marker into a saved-state handle and calls q() on the nav controller.
 */
package app.callbacks;

import android.content.Context;

import app.ui.ErrorViews;
import app.ui.route.Route;
import app.util2.PermissionUtils;
import com.dravitro.bean.DepositOrderBean;
import feedback2.FeedbackDetailVm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Set;

public final class PaymentResultConsumer implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object callback;

    public PaymentResultConsumer(Object owner, int kind, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        Object owner = this.owner;
        Object callback = this.callback;
        switch (kind) {
            case 0: {
                f2.k4_2 handler = (f2.k4_2) callback;
                DepositOrderBean order = (DepositOrderBean) value;
                Intrinsics.checkNotNullParameter(order, "it");
                // Navigation to the order route happens for every order, before the status is
                // checked.
                Route.DepositOrderRoute.INSTANCE.navigateWithOrder((androidx.navigation.NavHostController) owner, order);
                // Only the exact string "0" passes the pay URL to the handler; any other status,
                // including null, skips it.
                if (Intrinsics.areEqual(order.status, "0")) {
                    try {
                        handler.a(order.payUrl);
                    } catch (Exception e) {
                        ErrorViews.showToast("跳转支付页面失败：链接错误");
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Map map = (Map) value;
                Intrinsics.checkNotNullParameter(map, "resultCallback");
                // The values are ANDed starting from true. An empty map therefore counts as
                // granted, and a single false fails the check: {a=true, b=false} leads to
                // onPermissionDenied with callback as the Context. A null value throws on
                // unboxing.
                boolean z = true;
                for (Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
                    z &= ((Boolean) next.getValue()).booleanValue();
                }
                if (z) {
                    ((c.l_2) owner).a(null);
                } else {
                    PermissionUtils.onPermissionDenied((Context) callback);
                }
                return Unit.INSTANCE;
            }
            default: {
                if (((Boolean) value).booleanValue()) {
                    FeedbackDetailVm vm = (FeedbackDetailVm) callback;
                    androidx.navigation.c_2 nav = (androidx.navigation.NavHostController) owner;
                    Intrinsics.checkNotNullParameter(nav, "<this>");
                    androidx.navigation.b_2 currentBackStackEntry = nav.l();
                    if (currentBackStackEntry != null) {
                        androidx.lifecycle.f0_2 savedStateHandle = currentBackStackEntry.b();
                        if (savedStateHandle != null) {
                            // Here the feedback type is the key and Feedback.delete is the value,
                            // the reverse of the SUCCESS write in NavigationResultConsumer.
                            savedStateHandle.d(vm.type, "Feedback.delete");
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                    // q() runs on every true result, even when no entry or handle was found.
                    nav.q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
