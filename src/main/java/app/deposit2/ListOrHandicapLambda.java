package app.deposit2;

import androidx.compose.foundation.lazy.layout.m_2;
import app.handicap.ui.HandicapComposablesKt;
import com.dravitro.business.sport.bean.GameBean;
import com.dravitro.business.sport.bean.HandicapPlayBean;
import f1.j_2;
import ih.l_2;
import ih.p_2;
import java.util.List;
import t0.k_2;
import ug.b0_2;

public final class ListOrHandicapLambda implements p_2 {
    public final int kind;
    public final Object first;
    public final int changed;
    public final Object second;
    public final Object third;

    /**
     * The last argument picks the branch and the fourth is the flag value. The three objects are
     * cast only in invoke, so their types must suit the chosen kind.
     */
    public ListOrHandicapLambda(Object itemProvider, Object hasOncePass, Object uiState, int changed, int kind) {
        this.kind = kind;
        this.first = itemProvider;
        this.second = hasOncePass;
        this.third = uiState;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Kind 0 expects a List, a SelectType and an l_2. Any other kind expects a j_2, a
        // HandicapPlayBean and a GameBean; otherwise a ClassCastException is thrown.
        switch (this.kind) {
            case 0: {
                k_2 composer = (k_2) p1;
                ((Integer) p2).intValue();
                int _changed = m_2.f(this.changed | 1);
                FirstDepositContentKt.showVenueSelector((List) this.first, (SelectType) second, (l_2) this.third, composer, _changed);
                return b0_2.a;
            }
            default: {
                k_2 composer = (k_2) p1;
                ((Integer) p2).intValue();
                int _changed = m_2.f(this.changed | 1);
                HandicapComposablesKt.renderHandicapPlay((j_2) this.first, (HandicapPlayBean) second, (GameBean) this.third, composer, _changed);
                return b0_2.a;
            }
        }
    }
}
