/*
 * Four one-argument callbacks sit behind a mode switch. Mode 0 finishes an add screen on success,
 * mode 1 fills a lazy grid of options, mode 2 routes by task status, and any other mode splits a
 * packed size into width and height states. The first and second fields change type per mode, and
 * the argument is cast to what that branch expects.
 */
package app.callbacks;

import com.dravitro.api.TalroVoTaskApi;

import app.sport.content.AddCommonVm;
import app.ui.route.Route;
import options.OptionListVm;

public final class ListStatusAction implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;
    public final int mode;

    public ListStatusAction(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        Object second = this.second;
        Object first = this.first;
        switch (this.mode) {
            case 0:
                // A false result does nothing and the screen stays.
                if ((Boolean) value) {
                    AddCommonVm addCommonVm = (AddCommonVm) second;
                    androidx.navigation.c_2 navController = (androidx.navigation.NavHostController) first;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "<this>");
                    // hand the result back to the previous screen, then leave
                    androidx.navigation.b_2 previousEntry = navController.l();
                    // Without a previous entry or a saved-state handle the result is dropped, yet
                    // q() is still called below.
                    if (previousEntry != null) {
                        androidx.lifecycle.f0_2 savedStateHandle = previousEntry.b();
                        if (savedStateHandle != null) {
                            // The value stored under SUCCESS is whatever addCommonVm.result holds
                            // at this moment.
                            savedStateHandle.d("SUCCESS", addCommonVm.result.get());
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        }
                    }
                    navController.q();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                {
                    a0.n0_2 gridScope = (a0.n0_2) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                    OptionListVm listVm = (OptionListVm) first;
                    d1.s_2 options = listVm.options;
                    // The count is read once, so the grid gets the list's size at this call.
                    int size = options.size();
                    OptionGridKt.ItemContentType contentType = new OptionGridKt.ItemContentType(options);
                    OptionGridKt.ItemContent itemContent = new OptionGridKt.ItemContent(options, listVm, (k1.k_2) second);
                    gridScope.g(size, null, null, contentType, new b1.a_2(1229287273, itemContent, true));
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    TalroVoTaskApi.StatusBean bean = (TalroVoTaskApi.StatusBean) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "it");
                    // Status 1 navigates to the task route, 2 hands the bean to the second field's
                    // callback, and any other status does nothing.
                    if (bean.getStatus() == 1) {
                        Route.TaskRoute.INSTANCE.navigate((androidx.navigation.NavHostController) first);
                    } else if (bean.getStatus() == 2) {
                        ((kotlin.jvm.functions.Function1) second).invoke(bean);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    b3.o_2 intSize = (b3.o_2) value;
                    // Width sits in the upper 32 bits of the packed long and height in the lower
                    // 32. For example, 0x00000064000000C8 yields width 100 and height 200.
                    Integer width = Integer.valueOf((int) (intSize.a >> 32));
                    ((androidx.compose.runtime.MutableState) first).setValue(width);
                    Integer height = Integer.valueOf((int) (intSize.a & 4294967295L));
                    ((androidx.compose.runtime.MutableState) second).setValue(height);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
