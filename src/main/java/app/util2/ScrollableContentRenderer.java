/*
 * Stores every argument of PagingComponents.scrollableContent so that it can be called again with
 * only a Composer. invoke recomputes the change flags and forwards all stored fields in positional
 * order; the second argument is ignored.
 */
package app.util2;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;

import app.trade.ui.TradeRecordPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final public class ScrollableContentRenderer implements Function2
{
    final public float spacing;
    final public float gap;
    final public a0.b_2 contentPadding;
    final public f1.j_2 modifier;
    final public Function2 header;
    final public Function2 content;
    final public Function2 errorContent;
    final public Function2 emptyState;
    final public Function2 loadingState;
    final public kotlin.jvm.functions.Function4 itemContent;
    final public TradeRecordPager state;
    final public boolean reverseLayout;
    final public int changedBits;
    final public int changedBits2;

    /**
     * The third and fourth parameters are the two flag words; they are stored as changedBits and
     * changedBits2 respectively.
     */
    public ScrollableContentRenderer(
            final float spacing,
            final float g,
            final int cb1,
            final int cb2,
            final a0.b_2 contentPadding,
            final f1.j_2 modifier,
            final Function2 header,
            final Function2 content,
            final Function2 errorContent,
            final Function2 emptyState,
            final Function2 loadingState,
            final kotlin.jvm.functions.Function4 itemContent,
            final TradeRecordPager state,
            final boolean reverseLayout
    )
    {
        this.spacing = spacing;
        this.gap = g;
        this.contentPadding = contentPadding;
        this.modifier = modifier;
        this.header = header;
        this.content = content;
        this.errorContent = errorContent;
        this.emptyState = emptyState;
        this.loadingState = loadingState;
        this.itemContent = itemContent;
        this.state = state;
        this.reverseLayout = reverseLayout;
        this.changedBits = cb1;
        this.changedBits2 = cb2;
    }

    @Override
    final public Object invoke(final Object o,final Object o2){
        final Composer composer = (Composer) o;

        // Only the first flag word gets its lowest bit set before m_2.f; the second passes through
        // m_2.f as is.
        final int
                changed = m_2.f(changedBits | 0x1);
        final int changed2 = m_2.f(changedBits2);
        final float verticalArrangement = spacing;
        final float spacedBy = gap;
        final boolean reverseLayout = this.reverseLayout;
        final f1.j_2 modifier = this.modifier;
        final TradeRecordPager state = this.state;
        final Function2 header = this.header;
        // The field names and the local names differ: content fills the slot after header, and
        // loadingState fills the last Function2 slot.
        final Function2 loadingContent = content;
        final kotlin.jvm.functions.Function4 itemContent = this.itemContent;
        final Function2 error = this.errorContent;
        final Function2 emptyContent = this.emptyState;
        final Function2 empty = loadingState;
        final a0.b_2 contentPadding = this.contentPadding;

        // Forwarding is positional, so header, content, errorContent, emptyState and loadingState
        // go in exactly that order, followed by itemContent, state, composer and reverseLayout.
        PagingComponents.scrollableContent(verticalArrangement, spacedBy, changed, changed2, contentPadding, modifier, header, loadingContent, error, emptyContent, empty, itemContent, state, composer, reverseLayout);
        return Unit.INSTANCE;
    }
}
