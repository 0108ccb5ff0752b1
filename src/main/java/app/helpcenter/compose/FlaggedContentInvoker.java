package app.helpcenter.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one CategoryTab with its stored row scope, title, enabled flag and click callback.
 * The constructor takes them in that order, followed by the flags.
 */
public final class FlaggedContentInvoker implements Function2 {
    public final RowScope rowScope;
    public final String title;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedBits;

    public FlaggedContentInvoker(RowScope rowScope, String labelText, boolean flag, Function0 callback, int combinedFlags) {
        this.rowScope = rowScope;
        this.title = labelText;
        this.enabled = flag;
        this.onClick = callback;
        this.changedBits = combinedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is always set, so flags of 2 reach updateChangedFlags as 3.
        int combined = this.changedBits | 1;
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(combined);
        boolean flag = this.enabled;
        GameHelpScreenKt.CategoryTab(this.rowScope, this.title, flag, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
