/*
 * Three callbacks selected by kind, each pairing a view model with a second target. Kind 0 adds a
 * float delta to the SportHomeVm scale and limits the result using the w1_2 target. Kind 1 writes
 * the chosen gift and an accepted additional confirmation into the AlsaRexViewModel uiState. Any
 * other kind starts BindPhoneCoroutine with the phone view model and the given task state.
 */
package app.sport.gamelist;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import app.auth.BindOrAuthPhoneViewModel;

import app.talrovo.BindPhoneCoroutine;

import app.talrovo.TalroVoTaskState;

import app.talrovo.TalroVoTaskVm;

import app.home2.SportHomeVm;

import com.dravitro.business.activity.alsarex.GiftItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import alsarex.ui.ConfirmationState;

import alsarex.ui.AlsaRexUiState;

import alsarex.ui.AlsaRexViewModel;

import t.w1_2;

import kotlin.Unit;

public final class GiftConfirmHandler implements Function1 {
    public final int kind;
    public final ViewModel viewModel;
    public final Object target;

    public GiftConfirmHandler(int kind, ViewModel viewModel, Object target) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        ViewModel viewModel = this.viewModel;
        Object target = this.target;
        switch (kind) {
            case 0:
                float floatValue = ((Float) arg).floatValue();
                SportHomeVm sportHomeVm = (SportHomeVm) viewModel;
                // The delta is added before limiting. Example: with scale -10, delta -30 and d.j()
                // 25, the sum of -40 is below -25, so -25 is stored. With scale -10 and delta +15,
                // the sum of 5 is reset to 0.
                sportHomeVm.setScale(sportHomeVm.getScale() + floatValue);
                float scale = sportHomeVm.getScale();
                w1_2 scrollState = (w1_2) target;
                // keep the offset between minus the maximum scroll value and zero
                if (scale < -scrollState.d.j()) {
                    sportHomeVm.setScale(-(float) scrollState.d.j());
                } else if (sportHomeVm.getScale() > 0.0f) {
                    sportHomeVm.setScale(0.0f);
                }
                return Unit.INSTANCE;
            case 1:
                ConfirmationState.AdditionalConfirmation additionalConfirmation = (ConfirmationState.AdditionalConfirmation) arg;
                Intrinsics.checkNotNullParameter(additionalConfirmation, "confirmation");
                AlsaRexViewModel alsaRexViewModel = (AlsaRexViewModel) viewModel;
                GiftItem giftItem = (GiftItem) target;
                Intrinsics.checkNotNullParameter(giftItem, "gift");
                hk.t0_2 messageChannel;
                Object value;
                // Kotlin's copy$default with mask 6 (binary 110) keeps the second and third fields
                // of the current state and replaces only the first with giftItem. The loop reads
                // the value again and retries whenever k returns false.
                do {
                    messageChannel = alsaRexViewModel.uiState;
                    value = messageChannel.getValue();
                } while (!messageChannel.k(value, AlsaRexUiState.copy$default((AlsaRexUiState) value, giftItem, 0, null, 6)));
                Object value2;
                // Mask 3 (binary 011) keeps the first two fields, including the gift just written,
                // and sets the third to the confirmation copied with true. Running this after the
                // first loop applies both changes in that order, each to the latest value.
                do {
                    value2 = messageChannel.getValue();
                } while (!messageChannel.k(value2, AlsaRexUiState.copy$default((AlsaRexUiState) value2, null, 0, ConfirmationState.AdditionalConfirmation.copy(additionalConfirmation, true), 3)));
                return Unit.INSTANCE;
            default:
                TalroVoTaskState talroVoTaskState = (TalroVoTaskState) arg;
                // The task state must be non-null. It is handed unchanged to BindPhoneCoroutine.
                Intrinsics.checkNotNullParameter(talroVoTaskState, "it");
                TalroVoTaskVm talroVoTaskVm = (TalroVoTaskVm) viewModel;
                BindOrAuthPhoneViewModel bindOrAuthPhoneViewModel = (BindOrAuthPhoneViewModel) target;
                // The coroutine runs in the TalroVoTaskVm scope, not the phone view model's
                // scope.
                ek.g_2.c(ViewModelKt.getViewModelScope(talroVoTaskVm), null, null, new BindPhoneCoroutine(bindOrAuthPhoneViewModel, talroVoTaskVm, talroVoTaskState, null), 3);
                return Unit.INSTANCE;
        }
    }
}
