/*
 * Holds every argument of one TextFieldCore call so that Compose can make the call again. The
 * constructor stores its thirty parameters one for one, and invoke passes them back in the same
 * order, with the Composer inserted after onExpand. The three changed masks go through m_2.f
 * before use, and flags goes through as given.
 */
package app.ui;

import androidx.compose.foundation.lazy.layout.m_2;
import f0.a2_2;
import f0.b2_2;
import f1.j_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import m1.b0_2;
import androidx.compose.runtime.Composer;
import t2.q0_2;
import kotlin.Unit;

// Recomposes TextFieldKt.TextFieldCore with its captured arguments.
public final class FormFieldContent implements Function2 {
    public final j_2 modifier;

    public final String title;

    public final String subtitle;

    public final boolean enabled;

    public final boolean readOnly;
    public final boolean singleLine;

    public final Function1 onChange;

    public final b2_2 colors;
    public final a2_2 shape;

    public final int minLines;
    public final int maxLines;

    public final q0_2 visual;
    public final Function1 onDone;

    /**
     * colorA, colorB and colorC are long values passed in that order.
     */
    public final long colorA;
    public final long colorB, colorC;

    public final b0_2 textStyle;

    public final long spacing;

    public final Function2 content;

    public final boolean visible;

    public final java.util.List items;

    public final int lineCount;
    public final float width, height;

    public final boolean expanded;

    public final Function0 onExpand;

    /**
     * The three masks are passed in the order A, B, C, which must match the order of
     * TextFieldCore's trailing int parameters.
     */
    public final int changedA;
    public final int changedB, changedC;

    public final int flags;

    /**
     * The parameter order matches TextFieldCore's leading parameters. Adding or reordering a
     * parameter there means changing this constructor, the fields and the call in invoke together.
     */
    public FormFieldContent(j_2 modifier, String title, String subtitle, boolean enabled, boolean readOnly, boolean singleLine, Function1 onChange, b2_2 colors, a2_2 shape, int minLines, int maxLines, q0_2 visual, Function1 onDone, long colorA, long colorB, long colorC, b0_2 textStyle, long spacing, Function2 content, boolean visible, java.util.List items, int lineCount, float width, float height, boolean expanded, Function0 onExpand, int changedA, int changedB, int changedC, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.onChange = onChange;
        this.colors = colors;
        this.shape = shape;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visual = visual;
        this.onDone = onDone;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.textStyle = textStyle;
        this.spacing = spacing;
        this.content = content;
        this.visible = visible;
        this.items = items;
        this.lineCount = lineCount;
        this.width = width;
        this.height = height;
        this.expanded = expanded;
        this.onExpand = onExpand;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets its lowest bit set, so a captured changedA of 2 becomes 3.
        // changedB and changedC keep their values until m_2.f sees them.
        int i = this.changedA | 1;
        int i2 = this.changedB;
        int i3 = this.changedC;
        TextFieldKt.TextFieldCore(this.modifier, this.title, this.subtitle, this.enabled, this.readOnly, this.singleLine, this.onChange, this.colors, this.shape, this.minLines, this.maxLines, this.visual, this.onDone, this.colorA, this.colorB, this.colorC, this.textStyle, this.spacing, this.content, this.visible, this.items, this.lineCount, this.width, this.height, this.expanded, this.onExpand, c, m_2.f(i), m_2.f(i2), m_2.f(i3), this.flags);
        return Unit.INSTANCE;
    }
}
