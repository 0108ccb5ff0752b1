/*
 * No-argument callback whose tag selects one of ten actions on a single captured target: applying
 * an exchange result, leaving edit mode, clearing loading, refreshing a web view, hiding the
 * captcha or dismissing it, launching a task load, or navigating to account management. Tags 4 and
 * 5 return values instead of Unit: tag 4 returns whatever ComponentActivityExtKt.a gives for the
 * activity host, and tag 5 returns a shortened start time.
 */
package app.callbacks;

import com.dravitro.bean.EGameBean;

import org.koin.androidx.scope.ComponentActivityExtKt;

import app.activity.ActivityHost;
import captcha.CaptchaViewModel;
import app.exchange.ExchangeState;
import app.talrovo.TalroVoTaskVm;
import app.talrovo.LoadCoroutine;
import gamedetail.GameDetailVm;
import login.LoginAuthViewModel;
import app.message.MessageEditViewModel;
import app.navigation.AppNavController;
import app.network2.CoroutineLauncher;
import app.ui.route.Route;
import app.web.WebViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedAction4 implements Function0 {
    private final int tag;
    private final Object target;

    public TaggedAction4(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0: {
                ExchangeState state = (ExchangeState)this.target;
                // The current state's code is fed back into applyResult on the same state.
                state.applyResult(state.current().code);
                return Unit.INSTANCE;
            }
            case 1: {
                ((MessageEditViewModel)this.target).setEditMode(false);
                return Unit.INSTANCE;
            }
            case 2: {
                ((GameDetailVm)this.target).setLoading(false);
                return Unit.INSTANCE;
            }
            case 3: {
                ((WebViewModel)this.target).refresh();
                return Unit.INSTANCE;
            }
            case 4: {
                return ComponentActivityExtKt.a((ActivityHost)this.target);
            }
            case 5: {
                EGameBean game = (EGameBean)this.target;
                int len = game.startTime.length();
                String time = game.startTime;
                // Long values are cut down to characters 5..16.
                if (len >= 16) {
                    // Keeps indices 5 through 15, so a value shaped like "yyyy-MM-dd HH:mm:ss"
                    // becomes "MM-dd HH:mm".
                    time = time.substring(5, 16);
                    Intrinsics.checkNotNullExpressionValue(time, "substring(...)");
                }

                // Strings shorter than 16 characters are returned unchanged.
                return time;
            }
            case 6: {
                ((LoginAuthViewModel)this.target).captchaVisible.setValue(false);
                return Unit.INSTANCE;
            }
            case 7: {
                TalroVoTaskVm vm = (TalroVoTaskVm)this.target;
                // The load coroutine is launched in the scope derived from this same view model.
                CoroutineLauncher.launch(
                        androidx.lifecycle.p0_2.a(vm),
                        null,
                        null,
                        new LoadCoroutine(vm, null),
                        3
                );
                return Unit.INSTANCE;
            }
            case 8: {
                ((CaptchaViewModel)this.target).dismiss();
                return Unit.INSTANCE;
            }
            default: {
                // Any tag above 8 navigates to the account manager route.
                Route.AccountManagerRoute.INSTANCE.navigate((AppNavController)this.target);
                return Unit.INSTANCE;
            }
        }
    }
}
