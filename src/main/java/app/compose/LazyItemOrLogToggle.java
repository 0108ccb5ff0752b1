/*
 * Variant 0 answers a lazy grid item's span; any other variant flips the logging preference each
 * time it runs.
 */
package app.compose;

import app.ui.ErrorViews;
import app.userdata.AppPrefs;

import kotlin.jvm.functions.Function1;
import jh.Intrinsics;
import nm.Timber;
import qh.KProperty;
import kotlin.Unit;

public final class LazyItemOrLogToggle implements Function1 {
   public final int variant;

   public LazyItemOrLogToggle(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.variant) {
      case 0:
         a0.w_2 spanScope = (a0.w_2)arg;
         Intrinsics.checkNotNullParameter(spanScope, "$this$item");
         // The span comes from the scope's value through a0.r0_2.b and is wrapped in a0.d_2.
         long span = a0.r0_2.b(spanScope.a());
         return new a0.d_2(span);
      default:
         l1.c_2 offset = (l1.c_2)arg;
         AppPrefs prefs = AppPrefs.INSTANCE;
         // Enabling first hands a new Timber.DebugTree to Timber.a.g and then stores true;
         // disabling only stores false. Each path shows a toast naming the new state.
         if (!prefs.isLog()) {
            Timber.a.g(new Timber.DebugTree());
            prefs.setLog(true);
            ErrorViews.showToast("开启日志");
         } else {
            prefs.setLog(false);
            ErrorViews.showToast("关闭日志");
         }

         return Unit.INSTANCE;
      }
   }
}
