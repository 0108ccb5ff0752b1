/*
 * Fills a LazyVerticalGrid with an optional header and then an item. The item's span and content
 * type come from variant 0 of the shared lambda classes, and its body is a LoadingItemContent over
 * the same UI state and content.
 */
package app.compose;

import app.cashout.LazyGridScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import jh.Intrinsics;
import kotlin.Unit;

public final class LazyVerticalGridContent implements Function1 {
   public final b5.n_2 uiState;
   public final Function2 header;
   public final c5.a_2 footer;
   public final Function2 content;

   public LazyVerticalGridContent(b5.n_2 uiState, Function2 header, c5.a_2 footer, Function2 content) {
      this.uiState = uiState;
      this.header = header;
      this.footer = footer;
      this.content = content;
   }

   @Override
   public final Object invoke(Object arg) {
      LazyGridScope scope = (LazyGridScope)arg;
      Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
      b5.n_2 uiState = this.uiState;
      // The header runs, with the footer as its second argument, only when the UI state's a field
      // is a b5.i0_2.c_2; any other state adds no header.
      if (uiState.a instanceof b5.i0_2.c_2) {
         c5.a_2 footer = this.footer;
         this.header.invoke(scope, footer);
      }

      LazyItemOrLogToggle span = new LazyItemOrLogToggle(0);
      // Variant 0 yields the content type "Loading".
      LoadingOrTimestamp contentType = new LoadingOrTimestamp(0);
      LoadingItemContent itemContent = new LoadingItemContent(uiState, this.content);
      LazyGridScope.a(scope, span, contentType, new b1.a_2(984255252, itemContent, true), 1);
      return Unit.INSTANCE;
   }
}
