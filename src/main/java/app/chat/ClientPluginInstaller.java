/*
 * Holds two function bodies chosen by kind: kind 0 takes a String and only checks it for null,
 * while any other kind configures a client plugin builder. That second body reads the handler list
 * and filter set from the builder's PluginConfig. It then installs a request handler and a
 * response handler that share those same two collections and the builder.
 */
package app.chat;

import config.PluginConfig;
import config.PluginHandlers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;

import plugins.ClientPluginBuilder;
import plugins.OnRequestHook;
import plugins.OnResponseHook;

public final class ClientPluginInstaller implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public ClientPluginInstaller(int kind) {
        this.kind = kind;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return invoke((String) obj);
            default:
                ClientPluginBuilder $this$createClientPlugin = (ClientPluginBuilder) obj;
                Intrinsics.checkNotNullParameter($this$createClientPlugin, "$this$createClientPlugin");
                // The cast assumes the builder carries a PluginConfig; any other config type
                // throws ClassCastException.
                PluginConfig config = (PluginConfig) $this$createClientPlugin.pluginConfig;
                ArrayList arrayList = config.handlers;
                Set maxWaitTimeMillis = config.filters;
                $this$createClientPlugin.on(OnRequestHook.instance, new PluginHandlers.RequestHandler(arrayList, maxWaitTimeMillis, $this$createClientPlugin, null));
                $this$createClientPlugin.on(OnResponseHook.instance, new PluginHandlers.ResponseHandler(arrayList, maxWaitTimeMillis, $this$createClientPlugin, null));
                return Unit.INSTANCE;
        }
    }

    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
