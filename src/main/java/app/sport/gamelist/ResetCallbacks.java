/*
 * Five unrelated no-argument actions, each picked by kind and run on one target. Kind 0 closes the
 * league filter and copies each league's chosen flag into its pre-chosen flag. Kind 1 returns
 * CheckModulesKt.d for a ParametersHolder, and kind 2 opens the feedback menu unless loading. Kind
 * 3 returns whether a non-empty account fails the password pattern, and any other kind clears
 * FindPwdVm loading.
 */
package app.sport.gamelist;

import app.home2.SportHomeVm;

import app.findpwd.FindPwdVm;

import app.util2.ValidationPatterns;

import com.dravitro.business.sport.bean.LeagueBean;

import feedback2.FeedbackDetailVm;

import kotlin.jvm.functions.Function0;

import java.util.ListIterator;

import login.LoginVm;

import org.koin.core.parameter.ParametersHolder;

import org.koin.test.check.CheckModulesKt;

import kotlin.Unit;

public final class ResetCallbacks implements Function0 {
    public final int kind;
    public final Object target;

    public ResetCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SportHomeVm sportHomeVm = (SportHomeVm) this.target;
                sportHomeVm.isFilterOpen.setValue(Boolean.FALSE);
                // The iterator is cast to d1.a0_2 on each pass. After the loop every league's
                // isPreChoosed equals its isChoosed, and an empty league list only closes the
                // filter.
                ListIterator<LeagueBean> listIterator = sportHomeVm.leagues.listIterator();
                while (true) {
                    d1.a0_2<LeagueBean> listIteratorImpl = (d1.a0_2) listIterator;
                    if (listIteratorImpl.hasNext()) {
                        LeagueBean leagueBean = listIteratorImpl.next();
                        Boolean value = (Boolean) leagueBean.isChoosed.getValue();
                        leagueBean.isPreChoosed.setValue(Boolean.valueOf(value.booleanValue()));
                    } else {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                return CheckModulesKt.d((ParametersHolder) this.target);
            case 2:
                FeedbackDetailVm feedbackDetailVm = (FeedbackDetailVm) this.target;
                // While loading is true the call changes nothing.
                if (!((Boolean) feedbackDetailVm.loading.getValue()).booleanValue()) {
                    feedbackDetailVm.showMenu.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 3:
                LoginVm loginVm = (LoginVm) this.target;
                int length = loginVm.getAccount().length();
                boolean notMatching = false;
                // An empty account returns false without consulting the pattern. A non-empty
                // account returns true when passwordPattern does not match it, and the null branch
                // also yields true.
                if (length > 0) {
                    String account = loginVm.getAccount();
                    if (account != null ? !ValidationPatterns.passwordPattern.matches(account) : true) {
                        notMatching = true;
                    }
                }
                return Boolean.valueOf(notMatching);
            default:
                ((FindPwdVm) this.target).setLoading(false);
                return Unit.INSTANCE;
        }
    }
}
