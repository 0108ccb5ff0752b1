/*
 * Runs one of seven Function1 bodies chosen by kind, with target cast to whatever that kind
 * updates: a MessageEditViewModel, a MutableState, a LoginVm, a w_2, a NavHostController, a
 * PersonalInfoVm or a LanneFenVm. Most of them store the argument. Kinds 0 and 4 act only on true,
 * and kind 5 also runs an age check.
 */
package app.message;

import app.compose.content.PersonalInfoVm;

import lannefen.LanneFenVm;

import login.LoginVm;

import app.ui.ErrorViews;
import app.ui.SimpleDate;

import com.dravitro.business.activity.alsarex.VenueList;

import kotlin.jvm.functions.Function1;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import r.q_2;
import r.s_2;

import s.m_2;
import s.w_2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class UiActionLambda implements Function1 {
    public final int kind;
    public final Object target;

    public UiActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                boolean confirmed = (Boolean) o;
                // False leaves edit mode on and skips the unread-count refresh.
                if (confirmed) {
                    ((MessageEditViewModel) target).setEditMode(false);
                    UnReadMsgCountVm.INSTANCE.refresh(true);
                }
                return Unit.INSTANCE;
            case 1:
                VenueList venueList = (VenueList) o;
                Intrinsics.checkNotNullParameter(venueList, "it");
                ((MutableState) target).setValue(venueList);
                return Unit.INSTANCE;
            case 2:
                String password = (String) o;
                Intrinsics.checkNotNullParameter(password, "it");
                ((LoginVm) target).password.setValue(password);
                return Unit.INSTANCE;
            case 3:
                q_2 composable = (q_2) o;
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                return composable.a(1, m_2.d(300, 0, (w_2) target, 2), s_2.f);
            case 4:
                boolean done = (Boolean) o;
                if (done) {
                    ((androidx.navigation.NavHostController) target).p();
                }
                return Unit.INSTANCE;
            case 5:
                SimpleDate date = (SimpleDate) o;
                Intrinsics.checkNotNullParameter(date, "date");
                PersonalInfoVm vm = (PersonalInfoVm) target;
                // The picker closes and the birthday is stored before the age check, so an
                // under-18 date is still saved. Adult is only ever set to true here, never reset
                // to false.
                vm.showDatePicker.setValue(Boolean.FALSE);
                vm.birthday.setValue(date);
                // Age uses Calendar fields 1 (YEAR) and 6 (DAY_OF_YEAR): the year difference drops
                // by one if today's day of year comes before the birthday's. For example, with
                // today as day 100 of 2024 and a birthday on day 150 of 2006, 18 becomes 17, so
                // the toast shows.
                Calendar now = Calendar.getInstance();
                now.setTime(new Date());
                Calendar selected = Calendar.getInstance();
                selected.setTimeInMillis(date.toMillis());
                int age = now.get(1) - selected.get(1);
                if (now.get(6) < selected.get(6)) {
                    age--;
                }
                if (age >= 18) {
                    vm.adult.setValue(Boolean.TRUE);
                } else {
                    ErrorViews.showToast("年龄未满18岁，无法游戏");
                }
                return Unit.INSTANCE;
            default:
                String amount = (String) o;
                Intrinsics.checkNotNullParameter(amount, "it");
                ((LanneFenVm) target).setAmount(amount);
                return Unit.INSTANCE;
        }
    }
}
