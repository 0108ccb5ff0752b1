/*
 * One-argument callback whose kind picks among four jobs. They are: opening a deposit order,
 * filling a lazy list with venue games, selecting a VIP card, and unlocking a MutexImpl for a
 * cancelled waiter. The navigator and callback fields hold different types per kind, fixed by the
 * casts in each branch. Every branch returns Unit.
 */
package app.callbacks;

import androidx.compose.foundation.lazy.layout.k1_2;
import app.ui.ErrorViews;
import app.ui.bonus.PrivilegesVM;
import app.ui.route.Route;
import b1.ComposableLambdaImpl;
import com.dravitro.bean.DepositOrderBean;
import com.dravitro.bean.DepositType;
import com.dravitro.business.activity.vip.privileges.domain.model.VipCard;
import f2.UriHandler;
import kotlin.jvm.functions.Function1;
import jh.Intrinsics;
import app.sync.MutexImpl;
import privileges.PrivilegesAction;
import transfer.TransferVm;
import transfer.VenueGameItem;
import kotlin.Unit;
import app.lazy.state.LazyListScope;
import androidx.navigation.NavController;

import java.util.ArrayList;

public final class DepositCallback implements Function1 {
    public final Object navigator;
    public final Object callback;
    public final int kind;

    public DepositCallback(Object object, int n, Object object2) {
        this.kind = n;
        this.navigator = object;
        this.callback = object2;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                UriHandler uriHandler = (UriHandler)this.callback;
                DepositOrderBean depositOrderBean = (DepositOrderBean)object;
                // This is Kotlin's null check on the argument, so a null order throws before any
                // navigation.
                Intrinsics.checkNotNullParameter(depositOrderBean, "it");
                Route.DepositOrderRoute.INSTANCE.navigateWithOrder((NavController)this.navigator, depositOrderBean);
                // The order screen is pushed first in every case. Only virtual deposits then also
                // open payUrl, and any exception from openUri is caught and shown as a toast
                // instead of propagating.
                if (Intrinsics.areEqual(depositOrderBean.depositType, DepositType.Virtual.getValue())) {
                    try {
                        uriHandler.openUri(depositOrderBean.payUrl);
                    }
                    catch (Exception exception) {
                        ErrorViews.showToast("\u8df3\u8f6c\u652f\u4ed8\u9875\u9762\u5931\u8d25\uff1a\u94fe\u63a5\u9519\u8bef");
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListScope lazyListScope = (LazyListScope)object;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$ListDialog");
                ArrayList arrayList = (ArrayList)this.navigator;
                // The item count is read once here, so the items block is built for the list's
                // size at this moment.
                int n = arrayList.size();
                k1_2 contentType = new k1_2(1, arrayList);
                VenueGameItem venueGameItem = new VenueGameItem(arrayList, (TransferVm)this.callback);
                // Each row is rendered by VenueGameItem, which holds the same list and the
                // TransferVm, wrapped in a ComposableLambdaImpl. A null is passed before the k1_2
                // object built over the list.
                lazyListScope.items(n, null, contentType, new ComposableLambdaImpl(-1091073711, venueGameItem, true));
                return Unit.INSTANCE;
            }
            case 2: {
                // The card is stored in the captured MutableState first. Then its level is sent to
                // PrivilegesVM as a SelectVipLevel intent.
                VipCard vipCard = (VipCard)object;
                Intrinsics.checkNotNullParameter(vipCard, "vipCard");
                ((androidx.compose.runtime.MutableState)this.callback).setValue(vipCard);
                PrivilegesAction.SelectVipLevel selectVipLevel = new PrivilegesAction.SelectVipLevel(vipCard.getLevel());
                ((PrivilegesVM)this.navigator).handleIntent(selectVipLevel);
                return Unit.INSTANCE;
            }
        }
        // On cancellation, release the lock held by the waiting owner
        Throwable throwable = (Throwable)object;
        // The throwable argument is not inspected. unlock receives the owner recorded on the
        // continuation.
        Object owner = ((MutexImpl.CancellableContinuationWithOwner)this.callback).owner;
        ((MutexImpl)this.navigator).unlock(owner);
        return Unit.INSTANCE;
    }
}
