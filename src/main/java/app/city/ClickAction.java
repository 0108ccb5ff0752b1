/*
 * Packs eleven UI actions into one Function0 that a click can run, with kind picking the branch
 * and target cast to the type that branch needs. Several branches write a single state value.
 * Kinds 4 and 8 instead pass a new loading coroutine, together with p0_2.a of the view model, to
 * ek.g_2.c. Kind 9 guards a refresh so it cannot start twice. Every branch returns Unit.
 */
package app.city;

import activity.checkin.DateCheckInVm;

import androidx.lifecycle.p0_2;

import app.alipay.AddAlipayVm;

import app.compose.content.PersonalInfoVm;

import app.lottery.LoadDataCoroutine;

import app.lottery.LotteryViewModel;

import app.message.MessageEditViewModel;

import app.mine.ui.MemberViewModel;

import chat.tipoff.LoadReasonsCoroutine;

import chat.tipoff.TipOffVm;

import com.dravitro.bean.SexTypeBean;

import gamedetail.GameDetailVm;

import login.FastVerifyVm;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Callback whose action depends on kind. The target must have the type that kind expects: 0
 * FastVerifyVm, 1 AddAlipayVm, 2 MessageEditViewModel, 3 DateCheckInVm, 4 TipOffVm, 5 MutableState, 6
 * kotlin.jvm.functions.Function0, 7 GameDetailVm, 8 LotteryViewModel, 9 MemberViewModel. Any other value falls to default
 * and needs a PersonalInfoVm.
 */
public final class ClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Held as Object and cast only inside invoke, so a target of the wrong type is not caught at
     * construction and throws ClassCastException when the callback first runs.
     */
    public final Object target;

    public ClickAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((FastVerifyVm) this.target).setChecked(false);
                return Unit.INSTANCE;
            case 1:
                ((AddAlipayVm) this.target).showDialog.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                ((MessageEditViewModel) this.target).isSubmitting.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                ((DateCheckInVm) this.target).checkInDoneState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                TipOffVm tipOffVm = (TipOffVm) this.target;
                ek.g_2.c(p0_2.a(tipOffVm), null, null, new LoadReasonsCoroutine(tipOffVm, null), 3);
                return Unit.INSTANCE;
            case 5:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 7:
                GameDetailVm gameDetailVm = (GameDetailVm) this.target;
                MutableState sheetState = gameDetailVm.showBottomSheet;
                // Reads the current sheet flag and writes its negation, so each call toggles it:
                // false becomes true, and the next call makes it false again. The cast assumes the
                // state holds a non-null Boolean.
                boolean z = ((Boolean) sheetState.getValue()).booleanValue();
                sheetState.setValue(Boolean.valueOf(!z));
                return Unit.INSTANCE;
            case 8:
                LotteryViewModel lotteryViewModel = (LotteryViewModel) this.target;
                ek.g_2.c(p0_2.a(lotteryViewModel), null, null, new LoadDataCoroutine(lotteryViewModel, null), 3);
                return Unit.INSTANCE;
            case 9:
                MemberViewModel memberViewModel = (MemberViewModel) this.target;
                // Acts only while loading is false. Setting loading to true before refresh() means
                // any further call does nothing while it stays true.
                if (!((Boolean) memberViewModel.loading.getValue()).booleanValue()) {
                    memberViewModel.loading.setValue(Boolean.TRUE);
                    memberViewModel.refresh();
                }
                return Unit.INSTANCE;
            default:
                PersonalInfoVm personalInfoVm = (PersonalInfoVm) this.target;
                // Resets sex to the type of the first entry in sexTypes, so sexTypes must hold at
                // least one entry; saving is then set to true.
                personalInfoVm.sex.setValue(((SexTypeBean) personalInfoVm.sexTypes.get(0)).type);
                personalInfoVm.saving.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
