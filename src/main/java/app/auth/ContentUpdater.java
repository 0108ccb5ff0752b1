/*
 * Holds the arguments of one PhoneVerifyView call and, when invoked with a Composer, makes that
 * call again with the stored values and returns Unit, the form of a block that Compose can rerun.
 * The call takes the stored values in constructor order up to colors, then the Composer, then
 * minWidth and minHeight each passed through m_2.f, then padding unchanged.
 */
package app.auth;

import androidx.compose.foundation.lazy.layout.m_2;

import f1.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ContentUpdater implements Function2 {
    public final PhoneVerifyVm colors;
    public final boolean selected;
    public final int padding;
    public final j_2 modifier;
    public final boolean checked;
    public final Function1 onLongClick;
    public final int minHeight;
    public final boolean enabled;
    public final Function0 icon;
    public final String tooltip;
    public final Function1 onClick;
    public final String hint;
    public final long timeoutMillis;
    public final String label;
    public final int minWidth;

    public ContentUpdater(j_2 modifier, boolean enabled, String label, Function1 onClick, Function1 onLongClick, String hint, Function0 icon, String tooltip, boolean selected, boolean checked, long timeoutMillis, PhoneVerifyVm verifyState, int minWidth, int minHeight, int padding) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.hint = hint;
        this.icon = icon;
        this.tooltip = tooltip;
        this.selected = selected;
        this.checked = checked;
        this.timeoutMillis = timeoutMillis;
        // The verifyState argument is kept in the field named colors, and that field is what goes
        // to PhoneVerifyView in the verifyState position.
        this.colors = verifyState;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only minWidth gets its low bit set before m_2.f; for example minWidth 4 becomes 5, while
        // minHeight goes through m_2.f as stored.
        int f = m_2.f(this.minWidth | 1);
        int f2 = m_2.f(this.minHeight);
        String hint = this.hint;
        PhoneVerifyVm colors = this.colors;
        int padding = this.padding;
        // The argument order must match PhoneVerifyView exactly, since several neighbours share a
        // type (String, boolean, Function1).
        PhoneVerifyViewKt.PhoneVerifyView(this.modifier, this.enabled, this.label, this.onClick, this.onLongClick, hint, this.icon, this.tooltip, this.selected, this.checked, this.timeoutMillis, colors, composer, f, f2, padding);
        return Unit.INSTANCE;
    }
}
