/*
 * Two callbacks share one class, and the constructor used fixes the mode. The DepositTypeBean
 * constructor sets mode 0, which opens a deposit order page and then its payment link. The
 * TalroVoTaskState constructor sets mode 1, which routes by task status. The state and callback
 * fields hold different types per mode.
 */
package app.callbacks;

import com.dravitro.api.TalroVoTaskApi;
import com.dravitro.bean.DepositOrderBean;
import com.dravitro.bean.DepositTypeBean;

import app.talrovo.TalroVoTaskState;
import app.ui.ErrorViews;
import app.ui.route.Route;

public final class PaymentRedirectAction implements kotlin.jvm.functions.Function1 {
    public final androidx.navigation.NavHostController navController;
    public final Object callback;
    public final Object state;
    public final int mode;

    public PaymentRedirectAction(TalroVoTaskState state, androidx.navigation.NavHostController navController, kotlin.jvm.functions.Function1 callback) {
        this.mode = 1;
        this.state = state;
        this.navController = navController;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
                case 0:
                    {
                        f2.k4_2 payment = (f2.k4_2) callback;
                        DepositOrderBean order = (DepositOrderBean) value;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(order, "it");
                        // Navigation to the order page happens first, so it stands even when
                        // opening the pay link fails.
                        Route.DepositOrderRoute.INSTANCE.navigateWithOrder(navController, order);
                        int payType = ((DepositTypeBean) state).payType;
                        // Pay type 4 skips the link entirely. Any other type passes order.payUrl
                        // to the callback's a method, and an exception from that call becomes a
                        // toast instead of propagating.
                        if (payType != 4) {
                            try {
                                payment.a(order.payUrl);
                            } catch (Exception e) {
                                ErrorViews.showToast("跳转支付页面失败：链接错误");
                            }
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                default:
                    {
                        TalroVoTaskApi.StatusBean bean = (TalroVoTaskApi.StatusBean) value;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "it");
                        TalroVoTaskState state = (TalroVoTaskState) this.state;
                        // The status is read from the stored TalroVoTaskState: 1 goes to the
                        // withdraw route, 2 passes the received bean to the callback, other values
                        // do nothing.
                        if (state.status.getStatus() == 1) {
                            Route.WithdrawRoute.INSTANCE.navigate(this.navController);
                        } else if (state.status.getStatus() == 2) {
                            ((kotlin.jvm.functions.Function1) this.callback).invoke(bean);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
            }
    }

    /**
     * This constructor serves mode 0; the callback must be an f2.k4_2 because that branch casts
     * it.
     */
    public PaymentRedirectAction(androidx.navigation.NavHostController navController, DepositTypeBean state, f2.k4_2 callback) {
        this.mode = 0;
        this.navController = navController;
        this.state = state;
        this.callback = callback;
    }
}
