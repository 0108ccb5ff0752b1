/*
 * A no-argument action whose behaviour is chosen by classId: a two-press exit guard, opening a
 * BaseInfo url, setting BindRealNameViewModel.isSubmitting, or passing a LanneFenVm job to g_2.c.
 * Both captured fields are plain Objects cast inside the branch, so a type mismatch surfaces as
 * ClassCastException only when the action runs.
 */
package app.ui.route;

import android.content.Context;

import com.dravitro.bean.BaseInfo;

import app.mine.realname.BindRealNameViewModel;
import app.ui.ErrorViews;
import app.util2.ContextUtils;

import androidx.lifecycle.ViewModelKt;

import app.network2.g_2;

import k1.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import lannefen.LanneFenVm;
import lannefen.TransferAndLaunch;

/**
 * classId sets what both fields must hold. 0 takes a LongRef and a Function0, 1 a Context and a
 * BaseInfo, 2 a k_2 and a BindRealNameViewModel, others a LanneFenVm and a Context.
 */
public final class ActionLambda implements Function0 {
    public final int classId;
    public final Object $context;
    public final Object $onBack;

    /**
     * Arguments come in the order onBack, classId, context.
     */
    public ActionLambda(Object onBack, int classId, Object context) {
        this.classId = classId;
        this.$onBack = onBack;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                // 两次点击间隔不足 1 秒时执行退出，否则只提示
                if (System.currentTimeMillis() - ((Ref.LongRef) this.$onBack).element < 1000) {
                    ((Function0) this.$context).invoke();
                } else {
                    ((Ref.LongRef) this.$onBack).element = System.currentTimeMillis();
                    ErrorViews.showToast("再次点击将退出程序");
                }
                return unit;
            case 1:
                String str = ((BaseInfo) this.$context).url;
                ContextUtils.openUrl((Context) this.$onBack, str);
                return unit;
            case 2:
                ((k_2) this.$onBack).o(false);
                BindRealNameViewModel bindRealNameViewModel = (BindRealNameViewModel) this.$context;
                Boolean bool = Boolean.TRUE;
                bindRealNameViewModel.isSubmitting.setValue(bool);
                return unit;
            default:
                LanneFenVm lanneFenVm = (LanneFenVm) this.$onBack;
                Context context = (Context) this.$context;
                // Fails fast on a null context, before the view model's viewModelScope and a new
                // TransferAndLaunch are handed to g_2.c.
                Intrinsics.checkNotNullParameter(context, "context");
                g_2.c(ViewModelKt.getViewModelScope(lanneFenVm), null, null, new TransferAndLaunch(lanneFenVm, context, null), 3);
                return unit;
        }
    }
}
