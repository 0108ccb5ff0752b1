/*
 * Stores the arguments of PagingComponents.contentContainer so that the container can be rendered
 * again with just a Composer. invoke takes the Composer as its first argument, ignores the second,
 * and forwards the stored values.
 */
package app.util2;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final public class RendererInvoker implements Function2 {
    final public f1.j_2 modifier;
    final public Function1 content;
    final public long color;
    final public b1.a_2 contentBlock;
    final public int changedBits;
    public RendererInvoker(
            final f1.j_2 modifier,
            final Function1 content,
            final long color,
            final b1.a_2 contentBlock,
            final int changedBits
    )
    {
        this.modifier = modifier;
        this.content = content;
        this.color = color;
        this.contentBlock = contentBlock;
        // Raw flag word; it is adjusted only when invoke runs, not at construction.
        this.changedBits = changedBits;
    }
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;

        // The lowest bit is always set before m_2.f, so 0x4 becomes 0x5.
        final int
                changed = m_2.f(changedBits | 0x1);
        final f1.j_2 modifier = this.modifier;
        final Function1 content = this.content;
        final long color = this.color;
        final b1.a_2 contentBlock = this.contentBlock;
        // The composer and flags come last, after the four stored values and in this fixed order.
        PagingComponents.contentContainer(
                modifier, content,
                color,
                contentBlock,
                composer, changed
        );
        return Unit.INSTANCE;
    }
}
