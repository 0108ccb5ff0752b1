/*
 * Builds a SelectType from a dividend entry and its rule, reports it through onLoaded, then clears
 * the loading state.
 */
package app.deposit2;

import com.dravitro.business.activity.firstdeposit.DividendInfoList;
import com.dravitro.business.activity.firstdeposit.DividendRuleList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import util.support.u_2;

public final class DividendLoadAction implements Function0 {
    public final int index;
    public final Function1 onLoaded;
    public final DividendInfoList info;
    public final MutableState loading;
    public final List rules;

    public DividendLoadAction(Function1 onLoaded, DividendInfoList info, int index, List rules, MutableState loading) {
        this.onLoaded = onLoaded;
        this.info = info;
        this.index = index;
        this.rules = rules;
        this.loading = loading;
    }

    @Override
    public Object invoke() {
        String dividendInfo = this.info.dividendInfo;
        long index1 = this.index;
        // The rule comes from u_2.P with the stored position and rule list; when that returns
        // null, rule stays 0.
        DividendRuleList dividendRule = (DividendRuleList) u_2.P(this.index, this.rules);
        long rule = 0L;
        if (dividendRule != null) {
            rule = dividendRule.rule;
        }
        long index2 = this.info.index;
        // The entry's own index goes in second and the position third. For example, position 2
        // with info.index 7 and no rule gives SelectType(dividendInfo, 7, 2, 0).
        SelectType venue = new SelectType(dividendInfo, index2, index1, rule);
        this.onLoaded.invoke(venue);
        // Loading is cleared only after onLoaded returns, so a throwing callback leaves the state
        // as it was.
        this.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
