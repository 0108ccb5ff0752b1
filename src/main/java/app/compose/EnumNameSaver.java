package app.compose;

import c1.SaverScope;
import kotlin.jvm.functions.Function2;
import jh.Intrinsics;

public final class EnumNameSaver implements Function2 {
   @Override
   public final Object invoke(Object scopeArg, Object stateArg) {
      SaverScope scope = (SaverScope)scopeArg;
      StatusState state = (StatusState)stateArg;
      Intrinsics.checkNotNullParameter(scope, "$this$listSaver");
      Intrinsics.checkNotNullParameter(state, "it");
      // Only the status enum's constant name is saved; nothing else from the state is kept.
      return ai.j_2.g(((AlignmentStart)state.status.getValue()).name());
   }
}
