/*
 * Re-invokes LayoutLevel.LoopHorizontalPager with the arguments captured at construction, so a
 * Composer can run that pager again through this Function2. Every field is passed straight through
 * in the pager's parameter order; only the two change-flag words are adjusted.
 */
package app.compose;

import androidx.compose.foundation.lazy.layout.m_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableBlock implements Function2 {
   public final f1.j_2 modifier;
   public final LoopPagerState pagerState;
   public final y.m1_2 contentPadding;
   public final b0.o_2 pageSize;
   public final int beyondBoundsPageCount;
   public final float pageSpacing;
   public final f1.b_2.c_2 verticalAlignment;
   public final boolean userScrollEnabled;
   public final boolean reverseLayout;
   public final Function1 key;
   public final b1.a_2 pageContent;
   /**
    * changed and changed1 are the two flag words the pager takes. Both pass through m_2.f before
    * each call, and the first has its lowest bit set beforehand.
    */
   public final int changed;
   public final int changed1;

   public ComposableBlock(f1.j_2 modifier, LoopPagerState pagerState, y.m1_2 contentPadding, b0.o_2 pageSize, int beyondBoundsPageCount, float pageSpacing, f1.b_2.c_2 verticalAlignment, boolean userScrollEnabled, boolean reverseLayout, Function1 key, b1.a_2 pageContent, int changed, int changed1) {
      this.modifier = modifier;
      this.pagerState = pagerState;
      this.contentPadding = contentPadding;
      this.pageSize = pageSize;
      this.beyondBoundsPageCount = beyondBoundsPageCount;
      this.pageSpacing = pageSpacing;
      this.verticalAlignment = verticalAlignment;
      this.userScrollEnabled = userScrollEnabled;
      this.reverseLayout = reverseLayout;
      this.key = key;
      this.pageContent = pageContent;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Only the Integer cast of the incoming argument is checked; its value plays no part in the
      // call. The force-recompose bit (bit 0) is set in the first word only, and changed1 is
      // forwarded without it.
      int updatedChanged = m_2.f(this.changed | 1);
      int updatedChanged1 = m_2.f(this.changed1);
      b1.a_2 pageContent = this.pageContent;
      LayoutLevel.LoopHorizontalPager(this.modifier, this.pagerState, this.contentPadding, this.pageSize, this.beyondBoundsPageCount, this.pageSpacing, this.verticalAlignment, this.userScrollEnabled, this.reverseLayout, this.key, pageContent, composer, updatedChanged, updatedChanged1);
      return Unit.INSTANCE;
   }
}
