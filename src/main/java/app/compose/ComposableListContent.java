/*
 * Re-runs GridListKt.GridList from a Composer with the modifier, column count, item list, padding,
 * spacing and item content captured here, and returns Unit.
 */
package app.compose;

import java.util.List;

import androidx.compose.foundation.lazy.layout.m_2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableListContent implements Function2 {
   public final f1.j_2 modifier;
   public final ItemCount.Fixed columns;
   public final List items;
   public final y.m1_2 contentPadding;
   public final float horizontalSpacing;
   public final float verticalSpacing;
   public final b1.a_2 itemContent;
   /**
    * Flag word saved from the first call. It is reused on every re-run instead of the value the
    * Composer passes in.
    */
   public final int changed;

   public ComposableListContent(f1.j_2 modifier, ItemCount.Fixed columns, List items, y.m1_2 contentPadding, float horizontalSpacing, float verticalSpacing, b1.a_2 itemContent, int changed) {
      this.modifier = modifier;
      this.columns = columns;
      this.items = items;
      this.contentPadding = contentPadding;
      this.horizontalSpacing = horizontalSpacing;
      this.verticalSpacing = verticalSpacing;
      this.itemContent = itemContent;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Its lowest bit is set before m_2.f, so the grid treats the call as forced. The items list
      // is passed on by reference.
      int updatedChanged = m_2.f(this.changed | 1);
      ItemCount.Fixed columns = this.columns;
      b1.a_2 itemContent = this.itemContent;
      GridListKt.GridList(this.modifier, columns, this.items, this.contentPadding, this.horizontalSpacing, this.verticalSpacing, itemContent, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
