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

import t0.f3_2;

import t0.q1_2;

import ug.b0_2;

/**
 * Callback whose action depends on kind. The target must have the type that kind expects: 0
 * FastVerifyVm, 1 AddAlipayVm, 2 MessageEditViewModel, 3 DateCheckInVm, 4 TipOffVm, 5 q1_2, 6
 * ih.a_2, 7 GameDetailVm, 8 LotteryViewModel, 9 MemberViewModel. Any other value falls to default
 * and needs a PersonalInfoVm.
 */
public final class ClickAction implements ih.a_2 {
    public final int kind;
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
                return b0_2.a;
            case 1:
                ((AddAlipayVm) this.target).showDialog.setValue(Boolean.TRUE);
                return b0_2.a;
            case 2:
                ((MessageEditViewModel) this.target).isSubmitting.setValue(Boolean.FALSE);
                return b0_2.a;
            case 3:
                ((DateCheckInVm) this.target).checkInDoneState.setValue(Boolean.FALSE);
                return b0_2.a;
            case 4:
                TipOffVm tipOffVm = (TipOffVm) this.target;
                ek.g_2.c(p0_2.a(tipOffVm), null, null, new LoadReasonsCoroutine(tipOffVm, null), 3);
                return b0_2.a;
            case 5:
                ((q1_2) this.target).setValue(Boolean.FALSE);
                return b0_2.a;
            case 6:
                ((ih.a_2) this.target).invoke();
                return b0_2.a;
            case 7:
                GameDetailVm gameDetailVm = (GameDetailVm) this.target;
                f3_2 sheetState = gameDetailVm.showBottomSheet;
                boolean z = ((Boolean) sheetState.getValue()).booleanValue();
                // Toggles the sheet on each call: false becomes true, true becomes false.
                sheetState.setValue(Boolean.valueOf(!z));
                return b0_2.a;
            case 8:
                LotteryViewModel lotteryViewModel = (LotteryViewModel) this.target;
                ek.g_2.c(p0_2.a(lotteryViewModel), null, null, new LoadDataCoroutine(lotteryViewModel, null), 3);
                return b0_2.a;
            case 9:
                MemberViewModel memberViewModel = (MemberViewModel) this.target;
                // Refresh runs only when loading is false. loading is set before refresh(), so a
                // repeat click in the meantime does nothing.
                if (!((Boolean) memberViewModel.loading.getValue()).booleanValue()) {
                    memberViewModel.loading.setValue(Boolean.TRUE);
                    memberViewModel.refresh();
                }
                return b0_2.a;
            default:
                PersonalInfoVm personalInfoVm = (PersonalInfoVm) this.target;
                // Resets sex to the first entry of sexTypes, so sexTypes must be non-empty or
                // get(0) throws.
                personalInfoVm.sex.setValue(((SexTypeBean) personalInfoVm.sexTypes.get(0)).type);
                personalInfoVm.saving.setValue(Boolean.TRUE);
                return b0_2.a;
        }
    }
}
