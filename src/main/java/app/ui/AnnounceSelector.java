/*
 * Records a chosen notice as the current selection. The callback takes an index and a NoticeBean,
 * uses the index only through its Integer cast, and writes the bean into the shared MutableState.
 */
package app.ui;

import com.dravitro.bean.NoticeBean;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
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
        NoticeBean bean = (NoticeBean) obj2;
        // A null notice throws here, before the state is touched.
        Intrinsics.checkNotNullParameter(bean, "item");
        state.setValue(bean);
        return Unit.INSTANCE;
    }
}
