/*
 * Builds the lazy list body for a TradeRecordPager. The header is always emitted, then at most one
 * extra slot is added depending on the paging load states of the pager's items.
 */
package app.util2;

import app.compose.LoadingOrTimestamp;
import app.trade.ui.TradeRecordPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final public class LazyGridContent implements Function1
{
    final public Function2 header;
    final public
    Function2
            content;
    final public
    TradeRecordPager state;
    final public
    Function2 footer;
    public LazyGridContent(
        final Function2 header,
        final TradeRecordPager pager,
        final Function2 content,
        final Function2 footer
    ) {
        this.header = header;
        this.state = pager;
        this.content = content;
        this.footer = footer;
    }

    @Override
    public final Object invoke(final Object o) {
        final a0.n0_2 scope = (a0.n0_2) o;
        final c5.a_2 lazyPagingItems = this.state.getLazyPagingItems();
        // The header runs before either branch, so it appears even when no item slot is added.
        this.header.invoke(scope, lazyPagingItems);
        // This check wins over the footer check: when c is a b5.i0_2.b_2, the footer is never
        // added on the same call.
        if (this.state.getLazyPagingItems().e().c instanceof b5.i0_2.b_2) {
            final Function2 content = this.content;
            if (content != null) {
                // A null content lambda skips the slot entirely instead of adding an empty one.
                a0.n0_2.a(scope, new ItemHandler(0), new LoadingOrTimestamp(0), new b1.a_2(571383959, new ItemContent(content), true), 1);
            }
        }
        else if (this.state.getLazyPagingItems().e().a instanceof b5.i0_2.c_2 && this.state.getLazyPagingItems().e().c instanceof b5.i0_2.c_2 && this.state.getLazyPagingItems().d() > 0) {
            final Function2 footer =
                    this.footer;
            if (footer != null) {
                a0.n0_2.a(scope, new ClientPluginInstaller(0), new LoadingOrTimestamp(0), new b1.a_2(-784507378, new SlotContent(0, footer), true), 1);
            }
        }
        return Unit.INSTANCE;
    }
}
