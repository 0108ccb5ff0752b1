/*
 * Holds every argument of PagingComponents.contentLayout so that the layout can be called again
 * later with only a Composer. Its invoke takes that Composer as the first argument, ignores the
 * second, and forwards the stored values together with recomputed change flags.
 */
package app.util2;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;

import app.trade.ui.TradeRecordPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final public class ContentLayoutRenderer implements Function2
{

    final public float spacing;
    final public float gap;
    final public a0.b_2 contentPadding;
    final public f1.j_2 modifier;
    final public Function2 header;
    final public Function2 loadingContent;
    final public Function2 empty;
    final public Function2 contentOrHeader;
    final public Function2 footer;
    final public kotlin.jvm.functions.Function4 itemContent;
    final public TradeRecordPager state;
    final public boolean reverseLayout;
    /**
     * First flag word; invoke sets its lowest bit before passing it through m_2.f, while
     * changedBits2 passes through unchanged.
     */
    final public int changedBits;
    final public int changedBits2;

    /**
     * The constructor takes spacing, gap and both flag words first, which is the same leading
     * order contentLayout expects, so callers must keep these positions aligned.
     */
    public ContentLayoutRenderer(

            final float spacing,
            final float gap,
            final int changedBits,
            final int
            changedBits2,
            final a0.b_2 contentPadding,
            final f1.j_2 modifier,
            final Function2 header,
            final Function2 loadingContent,
            final Function2 empty,
            final Function2 contentOrHeader,
            final Function2 footer,
            final kotlin.jvm.functions.Function4 itemContent,
            final TradeRecordPager state,
            final boolean reverseLayout
    )
    {
        this.spacing = spacing;
        this.gap = gap;
        this.contentPadding = contentPadding;
        this.modifier = modifier;
        this.header = header;
        this.loadingContent = loadingContent;
        this.empty = empty;
        this.contentOrHeader = contentOrHeader;
        this.footer = footer;
        this.itemContent = itemContent;
        this.state = state;
        this.reverseLayout = reverseLayout;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    /**
     * Each call reads only the final fields, so the same instance can be invoked repeatedly and
     * produces identical calls except for the Composer.
     */
    @Override
    final public Object invoke(final Object o,final Object o2){
        final Composer composer = (Composer) o;

        // For example, changedBits 0x6 becomes 0x7 before m_2.f.
        final int
                changed = m_2.f(changedBits | 0x1);
        final int changed2 = m_2.f(changedBits2);
        final float verticalArrangement = spacing;
        final float spacedBy = gap;
        final a0.b_2 contentPadding = this.contentPadding;
        final f1.j_2 modifier = this.modifier;
        final
        Function2 header = this.header;
        final Function2 loadingContent = this.loadingContent;
        final Function2 empty = this.empty;
        final Function2 contentOrHeader =
                this.contentOrHeader;
        final Function2 footer = this.footer;
        final kotlin.jvm.functions.Function4 itemContent = this.itemContent;
        final TradeRecordPager state = this.state;
        final boolean reverseLayout = this.reverseLayout;
        // The arguments are positional: composer goes second to last and reverseLayout last, so
        // reordering locals would not change the call, but reordering these arguments would.
        PagingComponents.contentLayout(verticalArrangement, spacedBy, changed, changed2, contentPadding, modifier, header, loadingContent, empty, contentOrHeader, footer, itemContent, state, composer, reverseLayout);
        return Unit.INSTANCE;
    }
}
