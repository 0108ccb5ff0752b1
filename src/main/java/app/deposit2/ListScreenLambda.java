package app.deposit2;

import androidx.compose.foundation.lazy.layout.m_2;
import ih.l_2;
import ih.p_2;
import java.util.List;
import t0.k_2;
import ug.b0_2;

public final class ListScreenLambda implements p_2 {
    public final List items;
    public final l_2 onSelect;
    public final SelectType callbacks;
    public final int changed;
    public final List options;

    /**
     * invoke passes these to showDividendSelector in constructor order. The last argument is the
     * flag value that gets its low bit set.
     */
    public ListScreenLambda(List venueList, SelectType selectType, l_2 onVenueSelected, List firstDepositUiState, int i) {
        this.items = venueList;
        this.callbacks = selectType;
        this.onSelect = onVenueSelected;
        this.options = firstDepositUiState;
        this.changed = i;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        k_2 composer = (k_2) p1;
        ((Integer) p2).intValue();
        int _changed = m_2.f(this.changed | 1);
        FirstDepositContentKt.showDividendSelector(this.items, this.callbacks, this.onSelect, this.options, composer, _changed);
        return b0_2.a;
    }
}
