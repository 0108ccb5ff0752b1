package app.ui;

import com.dravitro.bean.AnnounceBean;
import kotlin.jvm.functions.Function2;
import jh.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class AnnounceSelector implements Function2 {
    public final MutableState state;

    public AnnounceSelector(MutableState state) {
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
