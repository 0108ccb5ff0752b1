/*
 * Holds two unrelated callbacks, chosen by kind. Kind 0 turns a PrivilegesViewState into a copy
 * that carries five confirmation dialog rows. These rows are built from the view model's current
 * selected venue and a ConfirmInfoRes. Any other kind fills a lazy row with one PrizeTypeItem per
 * prize type of a DepositVenues, and every item shares one MutableState.
 */
package app.ui.bonus;

import com.dravitro.bean.DepositVenues;
import com.dravitro.bean.PrizeType;
import com.dravitro.business.activity.vip.details.data.remote.reponse.ConfirmInfoRes;

import kotlin.jvm.functions.Function1;

import app.invite.PrizeTypeItem;

import j0.l1_2;

import java.util.List;

import privileges.PrivilegesViewState;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import unnamed.DialogColumn;

import app.vip.model.GameVenue;

import app.lazy.state.z_2;

public final class ConfirmInfoAction implements Function1 {

    public final int kind;
    /**
     * For kind 0 this is the PrivilegesVM; otherwise it is the DepositVenues.
     */
    public final Object target;
    /**
     * For kind 0 this is the ConfirmInfoRes; otherwise it is the MutableState handed to each item.
     */
    public final Object source;

    public ConfirmInfoAction(Object target, int kind, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PrivilegesViewState setState = (PrivilegesViewState) obj;
                PrivilegesVM viewModel = (PrivilegesVM) this.target;
                viewModel.getClass();
                DialogColumn[] dialogColumnArr = new DialogColumn[5];
                DialogColumn labelColumn = new DialogColumn("发放钱包：", "中心钱包");
                String str = "";
                String str2;
                // The venue is read from the view model's own current state, not from setState, so
                // the two can differ if the state changed in between.
                GameVenue venue = ((PrivilegesViewState) viewModel.effects().a.getValue()).selectedVenue;
                // A missing venue or missing Chinese name leaves the venue row with an empty
                // value, not a null.
                if (venue != null && (str2 = venue.venueZhName) != null) {
                    str = str2;
                }
                dialogColumnArr[0] = labelColumn;
                dialogColumnArr[1] = new DialogColumn("选择场馆：", str);
                ConfirmInfoRes data = (ConfirmInfoRes) this.source;
                // The last three rows show the response amounts as text, in the order apply
                // amount, win amount, flow requirement.
                dialogColumnArr[2] = new DialogColumn("申请金额：", String.valueOf(data.applyAmount));
                dialogColumnArr[3] = new DialogColumn("可得彩金：", String.valueOf(data.winAmount));
                dialogColumnArr[4] = new DialogColumn("流水要求：", String.valueOf(data.flowRequirement));
                // Under Kotlin's copy$default convention, the trailing mask decides which
                // positional arguments replace fields of setState; masked positions keep
                // setState's values.
                return PrivilegesViewState.copy$default(setState, false, null, null, false, 0, null, false, null, 1, null, vg.n_2.p(dialogColumnArr), false, null, 27647);
            default:
                z_2 LazyRow = (z_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                List<PrizeType> types = ((DepositVenues) this.target).prizeTypes;
                // The item count is types.size(), and each item is drawn by a PrizeTypeItem that
                // receives the whole list plus the shared MutableState.
                LazyRow.c(types.size(), null, new l1_2(1, types), new b1.a_2(-1091073711, new PrizeTypeItem(types, (MutableState) this.source), true));
                return Unit.INSTANCE;
        }
    }
}
