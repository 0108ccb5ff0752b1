/*
 * No-argument callback that runs one of eleven small jobs on a single captured target. Kinds 0 to
 * 9 each have a branch, and any other value clears ShareViewModel's share bean. Most branches
 * change view-model state and return Unit. Four return a value instead: a new StatusState (1), a
 * status label (4), the result of CheckModulesKt.b (6) and a Boolean phone check (7). The target's
 * type depends on kind, so a mismatched pair fails with ClassCastException.
 */
package app.callbacks;

import accountlist.AccountListVm;
import androidx.lifecycle.ViewModelKt;
import app.quanora.MessageDetailVm;
import app.compose.Status;
import app.compose.StatusState;
import app.compose.content.PersonalInfoVm;
import app.findpwd.FindPwdVm;
import app.findpwd.StepTwoContinuation;
import app.home2.SportHomeVm;
import login.LoginVm;
import app.share.ShareViewModel;
import app.sport.api.GameListKt;
import com.dravitro.api.GameBigPackageInfo;
import com.dravitro.business.sport.bean.LeagueBean;
import d1.SnapshotStateList;
import kotlin.jvm.functions.Function0;

import java.util.ListIterator;

import org.koin.core.parameter.ParametersHolder;
import org.koin.test.check.CheckModulesKt;
import kotlin.Unit;

public final class MultiAction implements Function0 {
    public final int kind;
    public final Object target;

    public MultiAction(int n, Object target) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((AccountListVm) this.target).refreshAccountList();
                return Unit.INSTANCE;
            }
            case 1: {
                // Builds a new StatusState on each call rather than reusing one.
                return new StatusState((Status) this.target);
            }
            case 2: {
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                MessageDetailVm messageDetailVm = (MessageDetailVm) this.target;
                Boolean bl = true;
                messageDetailVm.isReading.setValue(bl);
                return Unit.INSTANCE;
            }
            case 4: {
                String string;
                // The status code maps to a fixed label. Codes 0 and 1 share one label, 2 to 6
                // each have their own, and any other code, such as -1 or 7, gives an empty string.
                int n = ((GameBigPackageInfo) this.target).status;
                switch (n) {
                    case 0:
                    case 1: {
                        string = "\u7acb\u5373\u7b7e\u5230";
                        break;
                    }
                    default: {
                        string = "";
                        break;
                    }
                    case 2: {
                        string = "\u7acb\u5373\u9886\u53d6";
                        break;
                    }
                    case 3: {
                        string = "\u5df2\u9886\u53d6";
                        break;
                    }
                    case 4: {
                        string = "\u672a\u8fbe\u6807";
                        break;
                    }
                    case 5: {
                        string = "\u5df2\u8fc7\u671f";
                        break;
                    }
                    case 6: {
                        // No break follows, but this is the last case, so control leaves the
                        // switch with this label.
                        string = "\u5df2\u7b7e\u5230";
                    }
                }
                return string;
            }
            case 5: {
                Boolean bl = false;
                SportHomeVm sportHomeVm = (SportHomeVm) this.target;
                sportHomeVm.isFilterOpen.setValue(bl);
                SnapshotStateList<LeagueBean> leagues = sportHomeVm.leagues;
                // Restore every league's selection from its saved state
                ListIterator<LeagueBean> iterator = leagues.listIterator();
                while (iterator.hasNext()) {
                    LeagueBean bean = iterator.next();
                    Boolean value = (Boolean) bean.savedSelected.getValue();
                    bean.selected.setValue(value);
                }
                // selectedIds is rebuilt only after every selection has been restored, so it
                // matches the saved state. With league A saved as selected and B saved as
                // unselected, it ends holding only A's id.
                sportHomeVm.selectedIds.clear();
                ListIterator<LeagueBean> iterator2 = leagues.listIterator();
                while (iterator2.hasNext()) {
                    LeagueBean bean = iterator2.next();
                    if ((Boolean) bean.selected.getValue()) {
                        sportHomeVm.selectedIds.add(bean.id);
                    }
                }
                // allGames is emptied before loadList runs, so the reload starts from an empty
                // list.
                sportHomeVm.allGames.clear();
                sportHomeVm.loadList();
                return Unit.INSTANCE;
            }
            case 6: {
                return CheckModulesKt.b((ParametersHolder)this.target);
            }
            case 7: {
                LoginVm loginVm = (LoginVm)this.target;
                // This is true only for a non-empty phone that isValidText rejects, so an empty
                // field always gives false.
                return loginVm.getPhone().length() > 0 && !GameListKt.isValidText(loginVm.getPhone());
            }
            case 8: {
                PersonalInfoVm personalInfoVm = (PersonalInfoVm)this.target;
                Boolean bl = false;
                personalInfoVm.saving.setValue(bl);
                return Unit.INSTANCE;
            }
            case 9: {
                FindPwdVm findPwdVm = (FindPwdVm)this.target;
                // Loading is switched on before StepTwoContinuation is handed to ek.g_2.c with the
                // view-model scope.
                findPwdVm.setLoading(true);
                ek.g_2.c(ViewModelKt.getViewModelScope(findPwdVm), null, null, new StepTwoContinuation(findPwdVm, null, null), 3);
                return Unit.INSTANCE;
            }
        }
        ((ShareViewModel)this.target).setShareBean(null);
        return Unit.INSTANCE;
    }
}
