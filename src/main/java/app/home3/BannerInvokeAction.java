package app.home3;

import android.content.Context;

import com.dravitro.bean.BannerBean;

import ih.Function0;

import ug.Unit;

import web.BannerRouter;

import z4.w_2;

/**
 * Routes the captured banner through BannerRouter each time it is invoked, and always returns
 * Unit.
 */
public final class BannerInvokeAction implements Function0 {
    public final Context context;
    public final w_2 host;
    public final BannerBean banner;

    public BannerInvokeAction(w_2 navController, Context context, BannerBean bannerBean) {
        this.host = navController;
        this.context = context;
        this.banner = bannerBean;
    }

    @Override
    public final Object invoke() {
        BannerRouter.routeBanner(host, context, banner);
        return Unit.INSTANCE;
    }
}
