package app.ui;

import androidx.compose.foundation.lazy.layout.m_2;
import f1.j_2;
import kotlin.jvm.functions.Function2;
import n2.h0_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

// Recomposes HtmlTextKt.htmlText with its captured arguments.
public final class TextConfigContent implements Function2 {
    public final j_2 modifier;

    public final String text;

    public final h0_2 config;

    /**
     * Passed to htmlText as an ordinary argument, unlike changedFlags, which gets bit 0 set before
     * the call.
     */
    public final int changed;

    public final int changedFlags;
    public final int flags;

    public TextConfigContent(j_2 modifier, String text, h0_2 config, int changed, int changedFlags, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.config = config;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, changedFlags 2 goes on as 3; flags is passed unchanged.
        int i = this.changedFlags | 1;
        HtmlTextKt.htmlText(this.modifier, this.text, this.config, this.changed, c, m_2.f(i), this.flags);
        return Unit.INSTANCE;
    }
}
