/*
 * No-argument callback that selects by tag one of nine actions on a captured target: showing bank
 * tips or the feedback order dialog, hiding the deposit prompt, turning off a date filter's custom
 * range, running a wrapped callback, or returning a value. Tags 1, 2, 4 and the default return
 * results rather than Unit.
 */
package app.callbacks;

import android.app.Service;

import com.dravitro.api.GameFirstInfo;

import org.koin.android.scope.ServiceExtKt;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinScopeComponentKt;

import app.bankcard.BankCardViewModel;
import app.categorychips.DateFilter;
import app.reflect.model.ReflectHost;
import app.reflect.resolver.Resolver;
import app.trade.ui.TradeRecordVm;
import feedback2.FeedbackViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaggedAction5 implements Function0 {
    private final int tag;
    private final Object target;

    public TaggedAction5(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0: {
                var visible = true;
                ((BankCardViewModel)this.target).showBankTips.setValue(visible);
                return Unit.INSTANCE;
            }
            case 1: {
                GameFirstInfo info = (GameFirstInfo)this.target;
                // True only for status 1 or 2; e.g. status 0 or 3 returns false.
                return info.getStatus() == 1 || info.getStatus() == 2;
            }
            case 2: {
                // Returns the resolver's result for the host unchanged.
                return Resolver.resolve((ReflectHost)this.target);
            }
            case 3: {
                ((Function0)this.target).invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                return KoinScopeComponentKt.a((KoinScopeComponent)this.target);
            }
            case 5: {
                var enabled = false;
                ((DateFilter)this.target).setCustomRange(enabled);
                return Unit.INSTANCE;
            }
            case 6: {
                var shown = false;
                ((TradeRecordVm)this.target).showDepositPrompt.setValue(shown);
                return Unit.INSTANCE;
            }
            case 7: {
                var visible = true;
                ((FeedbackViewModel)this.target).orderDialogVisible.setValue(visible);
                return Unit.INSTANCE;
            }
            default: {
                return ServiceExtKt.a((Service)this.target);
            }
        }
    }
}
