/*
 * Zero-argument callback whose kind selects both the cast of target and the action. Most kinds
 * invoke something or reset view-model state and return Unit. Kind 6 returns Scope.a's result, and
 * kind 8 returns a list size. The default hands the shared site's host and a CheckDomainCoroutine
 * to ek.g_2.c, like ActionLambda's default but with host instead of domain.
 */
package app.callbacks;

import com.dravitro.api.CommonKt;

import java.util.List;

import org.koin.core.scope.Scope;

import app.auth.BindOrAuthPhoneViewModel;
import app.auth.TypeRefinerHandler;
import app.bet.BetRecordVm;
import app.categorychips.DateFilter;
import app.device.info.CheckDomainCoroutine;
import app.device.info.DeviceInfoVm;
import app.home.HomeViewVm;
import app.home2.SportHomeVm;
import app.ui.RefreshController;
import kotlin.jvm.functions.Function0;
import jh.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class GeneralLambda implements Function0 {
    public final int kind;
    public final Object target;

    public GeneralLambda(int n, Object obj) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                BindOrAuthPhoneViewModel vm2 = (BindOrAuthPhoneViewModel) this.target;
                // Loading is cleared before the result callback runs; onResult is optional and,
                // when present, receives null.
                vm2.setLoading(false);
                TypeRefinerHandler type = vm2.onResult;

                if (type != null) {
                    type.invoke(null);
                }

                return Unit.INSTANCE;
            case 2:
                HomeViewVm homeViewVm = (HomeViewVm) this.target;
                MutableState g = homeViewVm.isFirstLoad;
                // Flips isFirstLoad on each call; the stored value must be a non-null Boolean, or
                // the unboxing throws.
                g.setValue(!((Boolean) g.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 3:
                RefreshController refreshController = (RefreshController) this.target;
                refreshController.refresh();
                return Unit.INSTANCE;
            case 4:
                BetRecordVm vm = (BetRecordVm) this.target;
                vm.showLoading.setValue(false);
                return Unit.INSTANCE;
            case 5:
                SportHomeVm sportHomeVm = (SportHomeVm) this.target;
                sportHomeVm.isFilterOpen.setValue(false);
                return Unit.INSTANCE;
            case 6:
                Scope scope = (Scope) this.target;
                return Scope.a(scope);
            case 7:
                DateFilter dateFilter = (DateFilter) this.target;
                dateFilter.setCustomRange(false);
                return Unit.INSTANCE;
            case 8:
                List list = (List) this.target;
                // Boxed so Function0 can return it; an empty list yields 0.
                return Integer.valueOf(list.size());
            default:
                // Read on each invoke, so later changes to the shared site's host are picked up.
                String domain = CommonKt.site.host;
                DeviceInfoVm viewModel = (DeviceInfoVm) this.target;
                // A discarded call that only throws if the target is null, before the domain check
                // runs.
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(domain, "domain");
                ek.g_2.c(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new CheckDomainCoroutine(viewModel, domain, null), 3);
                return Unit.INSTANCE;
        }
    }
}
