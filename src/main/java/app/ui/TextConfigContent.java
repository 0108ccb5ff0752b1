/*
 * Replays htmlText on each invocation with the captured modifier, text and style, and the Composer
 * that Compose supplies.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

// Recomposes HtmlTextKt.htmlText with its captured arguments.
public final class TextConfigContent implements Function2 {
    public final Modifier modifier;

    public final String text;

    public final TextStyle style;

    /**
     * An ordinary int argument of htmlText, passed as its fourth parameter. It is distinct from
     * changedFlags, the mask that invoke rebuilds.
     */
    public final int changed;

    public final int changedFlags;
    public final int flags;

    public TextConfigContent(Modifier modifier, String text, TextStyle style, int changed, int changedFlags, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set before updateChangedFlags, so 4 becomes 5. flags is passed
        // unchanged as the last argument.
        int i = this.changedFlags | 1;
        HtmlTextKt.htmlText(this.modifier, this.text, this.style, this.changed, c, RecomposeScopeImplKt.updateChangedFlags(i), this.flags);
        return Unit.INSTANCE;
    }
}
