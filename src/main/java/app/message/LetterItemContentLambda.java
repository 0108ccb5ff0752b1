/*
 * Restartable composable body for a single letter row. It passes the captured list view model,
 * letter, selection flag and click callback to MessageUiKt.ItemUi, together with the Composer it
 * is given.
 */
package app.message;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.dravitro.bean.LetterBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LetterItemContentLambda implements Function2 {
    public final MessageListViewModel viewModel;
    public final LetterBean letter;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    public LetterItemContentLambda(MessageListViewModel viewModel, LetterBean letter, boolean selected, Function0 onClick, int changed) {
        this.viewModel = viewModel;
        this.letter = letter;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored. The stored changed mask, with its low bit set, goes
        // through updateChangedFlags before it is forwarded.
        int f = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MessageUiKt.ItemUi(viewModel, letter, selected, onClick, composer, f);
        return Unit.INSTANCE;
    }
}
