/*
 * Four one-argument callbacks, picked by variant. Variants 0 and 1 take a WebView or a Throwable
 * and only return Unit, with a null check on the throwable. Variant 2 configures a client plugin
 * from its config, and any other variant turns a parsed token into a string.
 */
package app.compose;

import android.webkit.WebView;

import java.util.List;

import kotlin.Unit;
import util.support.TabListRepository;
import kotlin.jvm.internal.Intrinsics;
import parsing.ParseResult;
import pluginapi.FlagKey;
import pluginapi.ItemsKey;
import pluginapi.PluginBuilder;
import plugins.BodyKey;
import plugins.ContentConfig;
import plugins.ContentPlugin;
import plugins.HeadersKey;

public final class WebViewHandler implements functions.Function1 {
    // Selects which of the bundled lambda bodies runs
    public final int variant;

    public WebViewHandler(int i) {
        this.variant = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                WebView it = (WebView) obj;
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                return Unit.INSTANCE;
            case 2:
                PluginBuilder createClientPlugin = (PluginBuilder) obj;
                Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                ContentConfig contentConfig = (ContentConfig) createClientPlugin.config;
                // Items and headers are converted to lists once, when the plugin is built, and the
                // handlers receive those lists.
                List list = TabListRepository.toList(contentConfig.items);
                List list2 = TabListRepository.toList(contentConfig.headers);
                boolean flag = contentConfig.flag;
                createClientPlugin.install(FlagKey.INSTANCE, new ContentPlugin.FlagHandler(flag, null));
                createClientPlugin.install(ItemsKey.INSTANCE, new ContentPlugin.ItemsHandler(list, null));
                // The header list is passed to both the headers and the body handlers, and each of
                // the four handlers is installed under its own key.
                createClientPlugin.install(HeadersKey.INSTANCE, new ContentPlugin.HeadersHandler(list2, null));
                createClientPlugin.install(BodyKey.INSTANCE, new ContentPlugin.BodyHandler(list2, null));
                return Unit.INSTANCE;
            default:
                ParseResult.Token it2 = (ParseResult.Token) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // toString is called on the token text, so text held as any character sequence
                // comes back as a String.
                return it2.text.toString();
        }
    }
}
