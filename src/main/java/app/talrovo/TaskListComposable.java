/*
 * Captures the arguments of GameFirstListKt.renderGameFirstList so the list can be called later as
 * a Function2 of composer and changed flags; the second of these is ignored. invoke sets bit 0 on
 * the stored flags and passes them through m_2.f. It forwards the NavController, config, items,
 * callback and index unchanged, in constructor order.
 */
package app.talrovo;

import androidx.compose.foundation.lazy.layout.m_2;

import kotlin.Unit;

import com.dravitro.api.TaskConfig;

import functions.ContentSlot;
import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.navigation.NavController;

import androidx.compose.runtime.Composer;

public final class TaskListComposable implements Function2 {
    public final NavController navController;
    public final TaskConfig config;
    /**
     * The list is held by reference, so changes its owner makes appear on the next invoke.
     */
    public final List items;
    public final ContentSlot callback;
    public final int index;
    public final int flags;

    public TaskListComposable(NavController navController, TaskConfig taskConfig, List items, ContentSlot contentSlot, int index, int flags) {
        this.navController = navController;
        this.config = taskConfig;
        this.items = items;
        this.callback = contentSlot;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedFlags = m_2.f(this.flags | 1);
        GameFirstListKt.renderGameFirstList(this.navController, this.config, this.items, this.callback, this.index, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
