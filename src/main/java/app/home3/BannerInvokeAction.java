/*
 * Deferred click action that hands the captured navigation host, context and banner to
 * BannerRouter.routeBanner when invoked, then returns Unit.
 */
package app.home3;

import android.content.Context;

import com.dravitro.bean.BannerBean;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import web.BannerRouter;

import androidx.navigation.NavHostController;

public final class BannerInvokeAction implements Function0 {
    public final Context context;
    public final NavHostController host;
    public final BannerBean banner;

    public BannerInvokeAction(NavHostController navController, Context context, BannerBean bannerBean) {
        this.host = navController;
        this.context = context;
        this.banner = bannerBean;
    }

    @Override
    public final Object invoke() {
        // The routing uses the values captured at construction, so the banner routed is the one
        // bound when the action was created, not any later one.
        BannerRouter.INSTANCE.routeBanner(host, context, banner);
        return Unit.INSTANCE;
    }
}
