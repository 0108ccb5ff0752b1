/*
 * Captures the arguments of NoviceTaskScreen.NoviceTaskContent so the screen content can be called
 * later as a Function2 of composer and changed flags; the second of these is ignored. Every stored
 * value reaches NoviceTaskContent unchanged and in constructor order. Only the three flag words
 * are rewritten, each through m_2.f, before the call.
 */
package app.talrovo;

import androidx.compose.foundation.lazy.layout.m_2;

import app.util2.PagingResult;

import kotlin.Unit;

import com.dravitro.api.GiftPackageWalletInfo;

import functions.ContentSlot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

import androidx.compose.runtime.Composer;

import scroll.ScrollSpec;

public final class TaskScreenComposable implements Function2 {
    public final NavController navController;
    public final ScrollSpec host;
    public final String title;
    /**
     * pagingResult is held by reference and handed to NoviceTaskContent as is, so its later
     * contents are what the next invoke sees.
     */
    public final PagingResult pagingResult;
    public final Function0 onClick;
    public final Function1 onStart;
    public final Function0 onClose;
    public final boolean enabled;
    public final ContentSlot onLoad;
    public final Function1 onStop;
    public final Function1 onRefresh;
    public final Function0 onReceive;
    public final Function1 onShow;
    public final Function0 onHide;
    /**
     * showWallet and enabled are both plain booleans in the same positional list, so swapping them
     * at construction compiles without warning.
     */
    public final boolean showWallet;
    public final GiftPackageWalletInfo wallet;
    public final Function2 onSelect;
    public final Function1 onOpen;
    public final Function1 onAction;
    public final Function2 onSubmit;
    public final Function1 onNavigate;
    public final int index;
    public final int flags;
    public final int flags1;
    public final int flags2;

    /**
     * Parameters are positional and many share a type. onClick, onClose, onReceive and onHide are
     * Function0. onStart, onStop, onRefresh, onShow, onOpen, onAction and onNavigate are
     * Function1, and onSelect and onSubmit are Function2. Reordering any of these still compiles
     * but routes the wrong handler into NoviceTaskContent.
     */
    public TaskScreenComposable(NavController navController, ScrollSpec scrollSpec, String title, PagingResult pagingResult, Function0 onClick, Function1 onStart, Function0 onClose, boolean enabled, ContentSlot onLoad, Function1 onStop, Function1 onRefresh, Function0 onReceive, Function1 onShow, Function0 onHide, boolean showWallet, GiftPackageWalletInfo giftPackageWalletInfo, Function2 onSelect, Function1 onOpen, Function1 onAction, Function2 onSubmit, Function1 onNavigate, int index, int flags, int flags1, int flags2) {
        this.navController = navController;
        this.host = scrollSpec;
        this.title = title;
        this.pagingResult = pagingResult;
        this.onClick = onClick;
        this.onStart = onStart;
        this.onClose = onClose;
        this.enabled = enabled;
        this.onLoad = onLoad;
        this.onStop = onStop;
        this.onRefresh = onRefresh;
        this.onReceive = onReceive;
        this.onShow = onShow;
        this.onHide = onHide;
        this.showWallet = showWallet;
        this.wallet = giftPackageWalletInfo;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onAction = onAction;
        this.onSubmit = onSubmit;
        this.onNavigate = onNavigate;
        this.index = index;
        this.flags = flags;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the first flag word gets bit 0 forced on, while flags1 and flags2 go to m_2.f as
        // stored. Stored values of 2, 0 and 0 therefore reach m_2.f as 3, 0 and 0.
        int updatedFlags = m_2.f(this.flags | 1);
        int updatedFlags1 = m_2.f(this.flags1);
        int updatedFlags2 = m_2.f(this.flags2);
        NoviceTaskScreen.NoviceTaskContent(this.navController, this.host, this.title, this.pagingResult, this.onClick, this.onStart, this.onClose, this.enabled, this.onLoad, this.onStop, this.onRefresh, this.onReceive, this.onShow, this.onHide, this.showWallet, this.wallet, this.onSelect, this.onOpen, this.onAction, this.onSubmit, this.onNavigate, this.index, (Composer) composer, updatedFlags, updatedFlags1, updatedFlags2);
        return Unit.INSTANCE;
    }
}
