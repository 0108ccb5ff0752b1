/*
 * Compose lambda that calls GameMatchListKt.GameMatchList again with the captured match list, view
 * model and selected index. The Composer comes from the first argument; the Integer is unboxed and
 * ignored. The stored flags, with bit 1 set, are passed on.
 */
package selvoto;

import com.dravitro.business.activity.selvoto.GameMatchItem;

import java.util.List;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ListContent implements Function2 {
    public final List<GameMatchItem> items;
    public final int flags;
    public final SelvoToViewModel viewModel;
    /**
     * Index passed unchanged to GameMatchList; it is not checked against the list size here.
     */
    public final int selectedIndex;

    public ListContent(List<GameMatchItem> list, SelvoToViewModel viewModel, int selectedIndex, int flags) {
        this.items = list;
        this.viewModel = viewModel;
        this.selectedIndex = selectedIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // Flags are recomputed on each call from the value captured at construction.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        GameMatchListKt.GameMatchList(this.items, this.viewModel, this.selectedIndex, composer2, $changed);
        return Unit.INSTANCE;
    }
}
