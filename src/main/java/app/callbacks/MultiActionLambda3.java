/*
 * Ten no-argument actions chosen by kind share one captured object, which each branch casts to its
 * own type. Kinds 0, 1, 3, 4, 5, 7 and 8 change state or close something and return Unit. Kind 2
 * returns a sum, kind 6 returns a composed context and the default returns a trimmed view of a
 * list. Any Throwable from a branch passes through the catch unchanged.
 */
package app.callbacks;

import com.dravitro.business.sport.api.cr.BettingOrder;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 按 kind 执行操作或求值的无参 lambda：修改各 ViewModel 的状态、取消任务、
 * 汇总注单金额、构建协程上下文、关闭资源或裁剪列表。
 */
public final class MultiActionLambda3 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object captured;

    public MultiActionLambda3(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
            case 0: {
                ((app.sport.content.AddCommonVm) captured).refresh(true);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ek.o1_2 capturedVal = (ek.o1_2) ((jh.c0_2) captured).a;
                if (capturedVal != null) capturedVal.d(null);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Iterator itVal = ((app.betting.BettingViewModel)(captured)).orders.iterator();
                long sumVal = 0L;
                while (itVal.hasNext()) sumVal += ((BettingOrder)(itVal.next())).getAmount();
                return sumVal;
            }
            case 3: {
                ((app.quanora.MessageDetailVm) captured).isReading.setValue(Boolean.FALSE);
                ((app.quanora.MessageDetailVm) captured).isLoading.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ((submit.SubmitVm) captured).isSubmitting.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                ((app.ui.bonus.PrivilegesVM) captured).handleIntent(new privileges.PrivilegesAction.ShowApplyDialog());
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                coroutine.ScopeProvider provider = (coroutine.ScopeProvider) captured;
                // The context name is the provider name plus "-context", so "io" becomes
                // "io-context".
                return a8.f_2.b(null).q(((ek.d0_2)(provider.dispatcher.getValue()))).q(new ek.g0_2(provider.name.concat("-context")));
            }
            case 7: {
                // Reads and negates the current flag, so each call toggles showCustomRange;
                // showDetail is cleared on both transitions.
                Boolean b = !(Boolean) ((app.settle.ui.SettleBetRecordVm) captured).showCustomRange.getValue();
                ((app.settle.ui.SettleBetRecordVm)captured).showCustomRange.setValue(b);
                ((app.settle.ui.SettleBetRecordVm)captured).showDetail.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                ((pk.i)captured).close();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // 去掉开头和结尾的空元素
                ArrayList dstVal = (ArrayList) captured;
                // An empty list returns vg.w_2.a without calling subList.
                if (dstVal.isEmpty()) return vg.w_2.a;
                // The start index is 1 only when M's element has zero length and the list holds
                // more than one item; otherwise it is 0. The end index is o(dstVal) when V's
                // element has zero length, else o(dstVal) + 1. The result is a subList view backed
                // by the captured list.
                return dstVal.subList(((CharSequence) vg.u_2.M(dstVal)).length() == 0 && dstVal.size() > 1 ? 1 : 0, ((CharSequence) vg.u_2.V(dstVal)).length() == 0 ? vg.n_2.o(dstVal) : vg.n_2.o(dstVal) + 1);
            }
        }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 原样重新抛出，不需要声明受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
