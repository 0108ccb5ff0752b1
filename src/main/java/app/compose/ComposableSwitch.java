/*
 * Serves as a shared Composer callback: variant picks one of five composables, and target supplies
 * that composable's single argument. Every branch except variant 1 casts target to the type its
 * composable expects, so a variant paired with the wrong target fails with a ClassCastException on
 * invoke.
 */
package app.compose;

import app.betting.BetAmountPanel;
import app.zalvevel.VirtualCurrencyPage;
import gamedetail.ChooseAllGamesViewKt;
import gamedetail.GameDetailVm;
import welfare.SettingsSheetKt;
import welfare.WelfareCenterVm;

import androidx.compose.foundation.lazy.layout.m_2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableSwitch implements Function2 {
   public final int variant;
   public final Object target;
   public final int changed;

   /**
    * The constructor takes changed first, then variant, then target, which differs from the field
    * order.
    */
   public ComposableSwitch(int changed, int variant, Object target) {
      this.variant = variant;
      this.target = target;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer)composerArg;
      Integer changedValue = (Integer)changedArg;
      // Variants 0 to 3 are handled explicitly; any other value, including a negative one, reaches
      // the settings sheet.
      switch(variant) {
      case 0:
         changedValue.getClass();
         int contentChanged = m_2.f(this.changed | 1);
         ContentContainer.Content((f1.j_2)this.target, composer, contentChanged);
         return Unit.INSTANCE;
      case 1:
         changedValue.intValue();
         int amountChanged = m_2.f(this.changed | 1);
         // amountText receives target without a cast, so any object is accepted here.
         BetAmountPanel.amountText(this.target, composer, amountChanged);
         return Unit.INSTANCE;
      case 2:
         changedValue.intValue();
         int gamesChanged = m_2.f(this.changed | 1);
         ChooseAllGamesViewKt.ChooseAllGamesView((GameDetailVm)this.target, composer, gamesChanged);
         return Unit.INSTANCE;
      case 3:
         changedValue.intValue();
         int titleChanged = m_2.f(this.changed | 1);
         VirtualCurrencyPage.SectionTitle((String)this.target, composer, titleChanged);
         return Unit.INSTANCE;
      default:
         changedValue.intValue();
         int settingsChanged = m_2.f(this.changed | 1);
         SettingsSheetKt.showSettingsSheet((WelfareCenterVm)this.target, composer, settingsChanged);
         return Unit.INSTANCE;
      }
   }
}
