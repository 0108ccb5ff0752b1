/*
 * Click handler for annotated text. It queries the captured repository for the "URL" tag at the
 * clicked index and, when the lookup is non-null, calls a1.d_2.h with the context, the scope and
 * two actions built from the deposit order.
 */
package app.callbacks;

import android.content.Context;

/**
 * 文本点击处理 lambda：点击位置带有 "URL" 注解时交给 a1.d_2.h 处理。
 */
public final class ItemClickLambda implements kotlin.jvm.functions.Function1 {
    public final n2.b_2 repository;
    public final Context context;
    public final jk.c_2 scope;
    public final app.deposit.order.DepositOrderVm item;

    public ItemClickLambda(n2.b_2 repository, Context context, jk.c_2 scope, app.deposit.order.DepositOrderVm item) {
        this.repository = repository;
        this.context = context;
        this.scope = scope;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1) {
        int index = ((Integer)p1).intValue();
        n2.b_2.b_3 state = (n2.b_2.b_3) vg.u_2.O(
                repository.c(index, index, "URL"));
        if (state != null) {
            // The lookup result is not passed on; only the context, the scope and two actions
            // built from the same order with argument 1 are.
            a1.d_2.h(context, scope,
                    new app.city.ActionHandler(item, 1),
                    new app.city.RefreshAction(item, 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
