/*
 * Captures every argument of a ClickableRow call and calls ClickableRow again with them whenever
 * the Composer-and-int invoke runs, so the same row can be redrawn with identical modifier,
 * strings, content callback, enabled flag, leading content and defaults.
 */
package app.compose.content;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final Modifier $state;
    public final String $accent;
    public final String $accentColorHex;
    public final Function0 $content;
    public final boolean $enabled;
    public final Function3 $leadingContent;
    public final int $navigationAction;
    public final int $defaults;

    public ContentLambda(Modifier modifier, String accent, String accentColorHex, Function0 content, boolean enabled, Function3 leadingContent, int changed, int defaults) {
        this.$state = modifier;
        this.$accent = accent;
        this.$accentColorHex = accentColorHex;
        this.$content = content;
        this.$enabled = enabled;
        this.$leadingContent = leadingContent;
        this.$navigationAction = changed;
        this.$defaults = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(Composer composer, int i) {
        // The incoming int is ignored; the captured changed mask is ORed with 1 and passed through
        // updateChangedFlags, so the lowest bit is always set before the call, e.g. a captured
        // mask of 0 becomes 1 and a mask of 6 becomes 7.
        FormComponentsKt.ClickableRow(this.$state, this.$accent, this.$accentColorHex, this.$content, this.$enabled, this.$leadingContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$navigationAction | 1), this.$defaults);
    }
}
