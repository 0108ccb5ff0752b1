/*
 * Builds a deposit apply request from the current screen selections. invoke reads the venue and
 * type indexes from two MutableStates, the amount text from viewModel.keyword, the id in
 * viewModel.count and a value from MemberInfoState.getMemberInfo(). It packs all of these into an
 * InviteApi.DepositApplyParam. It then hands that request, together with the config stored in
 * viewModel.selectedItem, to DefaultLambda. selectedItem must already hold a
 * DepositConfigInfoResponse when this runs.
 */
package app.invite;

import androidx.lifecycle.p0_2;

import app.userdata.MemberInfoState;
import app.util2.NumberUtils;

import com.dravitro.api.InviteApi;
import com.dravitro.bean.DepositVenue;
import com.dravitro.bean.DepositVenues;

import app.network2.g_2;

import kotlin.jvm.functions.Function0;

import jh.Intrinsics;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class DepositApplyAction implements Function0 {
    public final InviteViewModel viewModel;
    public final DepositVenues venues;
    public final MutableState selectedVenueIndex;
    public final MutableState selectedTypeIndex;

    public DepositApplyAction(DepositVenues venues, MutableState selectedVenueIndex, MutableState selectedTypeIndex, InviteViewModel viewModel) {
        this.viewModel = viewModel;
        this.venues = venues;
        this.selectedVenueIndex = selectedVenueIndex;
        this.selectedTypeIndex = selectedTypeIndex;
    }

    @Override
    public final Object invoke() {
        DepositVenues venues = this.venues;
        MutableState selectedVenueIndex = this.selectedVenueIndex;
        MutableState selectedTypeIndex = this.selectedTypeIndex;

        // Both indexes are read at click time, so the request reflects the latest selection. An
        // index outside venues.b makes get throw IndexOutOfBoundsException.
        int venueIndex = ((Number) selectedVenueIndex.getValue()).intValue();
        DepositVenue selectedGroupInfo = (DepositVenue) venues.b.get(venueIndex);
        int selectedGroupId = selectedGroupInfo.b;

        InviteViewModel viewModel = this.viewModel;
        MutableState depositAmountState = viewModel.keyword;
        String amountText = (String) depositAmountState.getValue();
        float depositAmount = NumberUtils.parseFloatOrZero(amountText);

        // DepositConfigHandler stores its id in count before starting its own work, so this
        // request carries the id from the most recent config.
        int tabIndex = viewModel.count;
        int memberId = MemberInfoState.getMemberInfo().b;

        int typeIndex = ((Number) selectedTypeIndex.getValue()).intValue();
        // The type index selects from venues.c, which is a different list from the one the venue
        // index selects from, so the two selections are independent.
        int prizeTypeId = venues.c.get(typeIndex).e;

        InviteApi.DepositApplyParam depositApplyParam = new InviteApi.DepositApplyParam(selectedGroupId, depositAmount, tabIndex, memberId, prizeTypeId);

        InviteViewModel viewModel2 = this.viewModel;

        MutableState depositInfoState = viewModel2.selectedItem;
        Object depositInfoObj = depositInfoState.getValue();
        // The cast below assumes that selectedItem holds a DepositConfigInfoResponse, so the
        // request cannot be built before a config is stored.
        Intrinsics.checkNotNull(depositInfoObj);
        InviteApi.DepositConfigInfoResponse depositInfo = (InviteApi.DepositConfigInfoResponse) depositInfoObj;

        // This action only assembles data. The param and the config go to DefaultLambda, which is
        // handed to g_2.c along with p0_2.a(viewModel2).
        g_2.c(p0_2.a(viewModel2), null, null, new DefaultLambda(viewModel2, depositApplyParam, depositInfo, null), 3);

        return Unit.INSTANCE;
    }
}
