/*
 * Dispatches a Composer call by variant. Variant 0 runs ActivityNavigator.LifecycleEffect for a
 * LifecycleOwner, variant 1 shows the check-in sign list for a DateCheckInUiState, and any other
 * value hands a Function2 to KoinAndroidScopeKt.a.
 */
package app.compose;

import activity.checkin.CheckInScreenKt;
import activity.checkin.DateCheckInUiState;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;
import org.koin.androidx.compose.scope.KoinAndroidScopeKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ScopedContentLambda implements Function2 {
   public final int variant;
   public final Object target;
   public final int changed;

   public ScopedContentLambda(int changed, int variant, Object target) {
      this.variant = variant;
      this.target = target;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer)composerArg;
      Integer changedValue = (Integer)changedArg;
      switch(variant) {
      case 0:
         changedValue.getClass();
         int lifecycleChanged = m_2.f(this.changed | 1);
         ActivityNavigator.LifecycleEffect((LifecycleOwner)this.target, composer, lifecycleChanged);
         return Unit.INSTANCE;
      case 1:
         changedValue.intValue();
         int signListChanged = m_2.f(this.changed | 1);
         CheckInScreenKt.showSignList((DateCheckInUiState)this.target, composer, signListChanged);
         return Unit.INSTANCE;
      default:
         // Unlike the other branches, this one passes the stored flags without the low bit set,
         // unboxes the incoming Integer and passes it along, and returns the call's own result
         // instead of Unit.
         int intValue = changedValue;
         return KoinAndroidScopeKt.a((Function2)this.target, this.changed, composer, intValue);
      }
   }
}
