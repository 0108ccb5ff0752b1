/*
 * Restart lambda for three composables, chosen by mode. Mode 0 re-renders ErrorBanner.Content,
 * mode 1 BetAmountPanel.amountEditor, and any other mode VirtualCurrencyPage.PlatformRow. The four
 * Object fields take different types per mode, so the constructor used decides how they are read.
 */
package app.callbacks;

import com.dravitro.business.sport.api.cr.BettingOrder;

import app.city.BankListViewModel;
import app.betting.BetAmountPanel;
import app.zalvevel.VirtualCurrencyPage;

public final class SportsBettingAction implements kotlin.jvm.functions.Function2 {
    public final Object value;
    public final Object callback;
    public final Object name;
    public final Object extra;
    public final int mode;
    public final int flags;

    /**
     * This constructor always sets mode 2. It stores an f1.j_2 in value, a selected code in name,
     * a last-error string in callback and a balance in extra, the shapes the default branch casts
     * to.
     */
    public SportsBettingAction(f1.j_2 value, String name, String callback, Integer extra, int flags) {
        mode = 2;
        this.value = value;
        this.name = name;
        this.callback = callback;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                {
                    androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                    ((Integer) changed).getClass();
                    // The lowest flag bit is forced on, e.g. stored flags 4 become 5.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) callback;
                    BankListViewModel vm = (BankListViewModel) extra;
                    // In mode 0, name is a String, value a Function1, callback a Function0 and
                    // extra a BankListViewModel.
                    ErrorBanner.Content((String) name, (kotlin.jvm.functions.Function1) value, onAction, vm, currentComposer, updatedFlags);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                    ((Integer) changed).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) callback;
                    kotlin.jvm.functions.Function0 onExtra = (kotlin.jvm.functions.Function0) extra;
                    // In mode 1, name holds the f1.j_2 and value the BettingOrder, the reverse of
                    // how the default branch reads value.
                    BetAmountPanel.amountEditor((f1.j_2) name, (BettingOrder) value, onAction, onExtra, currentComposer, updatedFlags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                    ((Integer) changed).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    String selectedCode = (String) name;
                    String lastError = (String) callback;
                    Integer customerTotalBalance = (Integer) extra;
                    // PlatformRow takes the flags first and the Composer last, unlike the other
                    // two calls.
                    VirtualCurrencyPage.PlatformRow(updatedFlags, (f1.j_2) value, customerTotalBalance, selectedCode, lastError, currentComposer);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * This constructor takes name before value and an explicit mode, for modes 0 and 1. Here
     * callback must be a Function0, while the other constructor puts a String there.
     */
    public SportsBettingAction(Object name, Object value, kotlin.jvm.functions.Function0 callback, Object extra, int flags, int mode) {
        this.mode = mode;
        this.name = name;
        this.value = value;
        this.callback = callback;
        this.extra = extra;
        this.flags = flags;
    }
}
