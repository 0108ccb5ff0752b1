/*
 * Replays showDateSelectorDialog on each invocation with the captured modifier, sheet state, text,
 * three callbacks and three long values, and the Composer that Compose supplies. There is no
 * default-flags field, so the last argument is always 0.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

// Recomposes DialogsKt.showDateSelectorDialog with its captured arguments.
public final class TimedStateContent implements Function2 {
    public final Modifier modifier;
    public final SheetState state;
    public final String text;

    public final Function0 onClick;
    public final Function1 onFirst;
    public final Function1 onSecond;

    /**
     * Passed unchanged in the order start, end, duration.
     */
    public final long start;
    public final long end;
    public final long duration;

    public final int changedFlags;

    public TimedStateContent(Modifier modifier, SheetState state, String text, Function0 onClick, Function1 onFirst, Function1 onSecond, long start, long end, long duration, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.text = text;
        this.onClick = onClick;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.start = start;
        this.end = end;
        this.duration = duration;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured mask gains its lowest bit, so 0 becomes 1, before updateChangedFlags.
        int i = this.changedFlags | 1;
        long j = this.end;
        long j2 = this.duration;
        // The trailing 0 is fixed, however the dialog was first called.
        DialogsKtKt.showDateSelectorDialog(this.modifier, this.state, this.text, this.onClick, this.onFirst, this.onSecond, this.start, j, j2, c, RecomposeScopeImplKt.updateChangedFlags(i), 0);
        return Unit.INSTANCE;
    }
}
