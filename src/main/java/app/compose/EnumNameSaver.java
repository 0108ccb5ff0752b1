/*
 * Saves a StatusState as a one-element list holding the enum constant name of its current Status,
 * so the saved form is a single string.
 */
package app.compose;

import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EnumNameSaver implements Function2 {
   @Override
   public final Object invoke(Object scopeArg, Object stateArg) {
      SaverScope scope = (SaverScope)scopeArg;
      StatusState state = (StatusState)stateArg;
      Intrinsics.checkNotNullParameter(scope, "$this$listSaver");
      Intrinsics.checkNotNullParameter(state, "it");
      return kotlin.collections.CollectionsKt.listOf(((Status)state.getStatus().getValue()).name());
   }
}
