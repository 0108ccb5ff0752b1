package app.ui;

import com.dravitro.bean.AnnounceBean;
import ih.Function2;
import jh.Intrinsics;
import t0.q1_2;
import ug.Unit;

public final class AnnounceSelector implements Function2 {
    public final q1_2 state;

    public AnnounceSelector(q1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj).intValue();
        AnnounceBean bean = (AnnounceBean) obj2;
        Intrinsics.checkNotNullParameter(bean, "item");
        state.setValue(bean);
        return Unit.INSTANCE;
    }
}
