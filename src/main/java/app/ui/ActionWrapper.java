/*
 * Holds two untyped captures whose meaning depends on kind. For kind 0 they are a guard Function0
 * and a String callback. For any other kind they are a DepositVm and a DepositTypeBean checked
 * against each other.
 */
package app.ui;

import app.deposit.DepositVm;
import com.dravitro.bean.DepositTypeBean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionWrapper implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionWrapper(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Function0 function0 = (Function0) this.first;
                // The callback receives an empty string when there is no guard or the guard
                // returns false. A guard returning true suppresses the call.
                if (function0 == null || !((Boolean) function0.invoke()).booleanValue()) {
                    ((Function1) this.second).invoke("");
                }
                return Unit.INSTANCE;

            default:
                DepositVm depositVm = (DepositVm) this.first;
                // True only when an account has been entered and it fails the bean's match, so an
                // empty account always yields false.
                return Boolean.valueOf(depositVm.getAccount().length() > 0 && !((DepositTypeBean) this.second).matches(depositVm.getAccount()));
        }
    }
}
