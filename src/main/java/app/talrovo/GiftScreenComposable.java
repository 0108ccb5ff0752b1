/*
 * Captures the arguments of NoviceTaskScreen.NoviceTaskBody so the task body can be called later
 * as a Function2 of composer and changed flags; the second of these is ignored. Every stored value
 * reaches NoviceTaskBody unchanged and in constructor order. Only the two flag words are rewritten
 * through m_2.f before the call.
 */
package app.talrovo;

import androidx.compose.foundation.lazy.layout.m_2;

import kotlin.Unit;

import com.dravitro.api.GiftPackageWalletInfo;

import functions.ContentSlot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

import androidx.compose.runtime.Composer;

import scroll.ScrollSpec;

public final class GiftScreenComposable implements Function2 {
    public final NavController navController;
    public final ScrollSpec host;
    public final TalroVoTaskState state;
    public final Function0 onClick;
    public final ContentSlot onLoad;
    public final Function0 onClose;
    public final Function1 onOpen;
    public final Function1 onStop;
    public final Function0 onReceive;
    public final Function0 onRefresh;
    public final Function0 onHide;
    public final boolean enabled;
    public final GiftPackageWalletInfo wallet;
    public final Function2 onSelect;
    public final Function1 onAction;
    public final Function1 onShow;
    public final Function2 onSubmit;
    public final Function1 onNavigate;
    /**
     * index is passed as NoviceTaskBody's last value argument, just before the composer, and is
     * not read here.
     */
    public final int index;
    public final int flags;
    public final int flags1;

    /**
     * Arguments are positional and many share a type. onClick, onClose, onReceive, onRefresh and
     * onHide are all Function0, and onOpen, onStop, onAction, onShow and onNavigate are all
     * Function1. Swapping two of them compiles silently but wires the wrong handler into
     * NoviceTaskBody.
     */
    public GiftScreenComposable(NavController navController, ScrollSpec scrollSpec, TalroVoTaskState talroVoTaskState, Function0 onClick, ContentSlot onLoad, Function0 onClose, Function1 onOpen, Function1 onStop, Function0 onReceive, Function0 onRefresh, Function0 onHide, boolean enabled, GiftPackageWalletInfo giftPackageWalletInfo, Function2 onSelect, Function1 onAction, Function1 onShow, Function2 onSubmit, Function1 onNavigate, int index, int flags, int flags1) {
        this.navController = navController;
        this.host = scrollSpec;
        this.state = talroVoTaskState;
        this.onClick = onClick;
        this.onLoad = onLoad;
        this.onClose = onClose;
        this.onOpen = onOpen;
        this.onStop = onStop;
        this.onReceive = onReceive;
        this.onRefresh = onRefresh;
        this.onHide = onHide;
        this.enabled = enabled;
        this.wallet = giftPackageWalletInfo;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onShow = onShow;
        this.onSubmit = onSubmit;
        this.onNavigate = onNavigate;
        this.index = index;
        this.flags = flags;
        this.flags1 = flags1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the first flag word gets bit 0 set, and flags1 goes to m_2.f as stored. Stored
        // values of 0 and 0 therefore reach m_2.f as 1 and 0.
        int updatedFlags = m_2.f(this.flags | 1);
        int updatedFlags1 = m_2.f(this.flags1);
        NoviceTaskScreen.NoviceTaskBody(this.navController, this.host, this.state, this.onClick, this.onLoad, this.onClose, this.onOpen, this.onStop, this.onReceive, this.onRefresh, this.onHide, this.enabled, this.wallet, this.onSelect, this.onAction, this.onShow, this.onSubmit, this.onNavigate, this.index, (Composer) composer, updatedFlags, updatedFlags1);
        return Unit.INSTANCE;
    }
}
