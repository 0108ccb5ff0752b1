/*
 * Six no-argument tasks chosen by kind, each casting the two captured objects to the types its
 * branch needs, so the kind and the constructor arguments must agree. Kinds 0 and 4 read data from
 * captured2 and act through captured, and kinds 1 and 3 call o(false) on captured before their
 * second step. Kind 2 runs the web view's refresh, and the default launches a submit coroutine on
 * the captured scope.
 */
package app.callbacks;

import android.content.Context;
import android.webkit.WebView;

import com.dravitro.api.param.TransactionType;
import com.dravitro.business.sport.api.cr.SettleItem;

/**
 * 按 kind 执行的无参任务 lambda：页面跳转、清除焦点、刷新网页、复制文本或启动协程。
 */
public final class TaskLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object captured;
    public final Object captured2;

    public TaskLambda(Object captured, int kind, Object captured2) {
        this.kind = kind;
        this.captured = captured;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // 保存单号和交易类型后跳转
                app.ui.route.Route.Destination destination = app.ui.route.Route.TransactionDetailRoute.INSTANCE;
                String order = ((app.deposit.order.DepositOrderVm) captured2).order.billNo;
                int val = TransactionType.Deposit.getValue();
                androidx.navigation.NavHostController nav = (androidx.navigation.NavHostController) captured;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nav, "nav");
                // A null billNo throws here, before anything is stored or navigated.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(order, "billNo");
                // Both entries are put before navigate is called, so they are already in the store
                // when the route change starts.
                app.util2.SavedStateUtils.store.put("billNo", order);
                app.util2.SavedStateUtils.store.put("type", val);
                destination.navigate(nav);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ((k1.k_2)(captured)).o(false);
                ((wallet.withdraw.WithdrawVm) captured2).setVerifying(true);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ((web.InternalWebJsKit)(((androidx.compose.runtime.MutableState)captured2).getValue())).invokeCallback();
                web.WebViewModel vm = (web.WebViewModel) captured;
                androidx.compose.runtime.MutableState isLoading = vm.isLoading;
                if (((Boolean)(isLoading.getValue()))) {
                    WebView webView = vm.getWebView();
                    if (webView != null) {
                        webView.evaluateJavascript("platform_refresh_callback()", new web.PlatformRefreshCallback());
                    }
                    isLoading.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ((k1.k_2)(captured)).o(false);
                ((kotlin.jvm.functions.Function0) captured2).invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                String order = ((SettleItem) captured2).id;
                app.util2.ContextUtils.copyToClipboard((Context) captured, order);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                app.mine.PersonalInfoSubmitCoroutine coroutine = new app.mine.PersonalInfoSubmitCoroutine((app.auth.BindOrAuthPhoneViewModel) captured2, null);
                ek.g_2.c((ek.h0_2) captured, null, null, coroutine, 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
