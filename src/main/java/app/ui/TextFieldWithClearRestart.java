/*
 * Keeps the arguments of one TextFieldWithClear call and replays them with the Composer that
 * Compose supplies. The constructor's parameter order matches the call's. The Composer is inserted
 * after singleLine, followed by the two masks and flags.
 */
package app.ui;

import androidx.compose.foundation.lazy.layout.m_2;
import f1.j_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import m1.b0_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

// Recomposes TextFieldKt.TextFieldWithClear with its captured arguments.
public final class TextFieldWithClearRestart implements Function2 {
    public final j_2 modifier;

    public final String title;

    public final String subtitle;

    public final Function1 onChange;

    /**
     * Three long values, passed in the order textColor, backgroundColor, borderColor.
     */
    public final long textColor;
    public final long backgroundColor;
    public final long borderColor;

    public final b0_2 textStyle;

    public final boolean enabled;
    public final int maxLines;
    public final long duration;

    public final Function2 content;

    public final boolean readOnly;

    public final boolean singleLine;

    /**
     * Both masks go through m_2.f, but only changedFlags gets its lowest bit set first.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int flags;

    /**
     * Adding or reordering a parameter of TextFieldWithClear means changing this constructor, the
     * fields and the call in invoke together.
     */
    public TextFieldWithClearRestart(j_2 modifier, String title, String subtitle, Function1 onChange, long textColor, long backgroundColor, long borderColor, b0_2 textStyle, boolean enabled, int maxLines, long duration, Function2 content, boolean readOnly, boolean singleLine, int changedFlags, int changedFlags2, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onChange = onChange;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.duration = duration;
        this.content = content;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, changedFlags of 2 becomes 3 while a changedFlags2 of 2 stays 2 before
        // m_2.f. flags is forwarded unchanged.
        int i = this.changedFlags | 1;
        int i2 = this.changedFlags2;
        TextFieldKt.TextFieldWithClear(this.modifier, this.title, this.subtitle, this.onChange, this.textColor, this.backgroundColor, this.borderColor, this.textStyle, this.enabled, this.maxLines, this.duration, this.content, this.readOnly, this.singleLine, c, m_2.f(i), m_2.f(i2), this.flags);
        return Unit.INSTANCE;
    }
}
