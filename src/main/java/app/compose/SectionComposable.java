/*
 * Restart lambda that calls the WebView composable again with all fourteen values captured at
 * construction, plus a composer supplied at call time. The integer argument is unboxed and
 * ignored. Two changed-flag words are kept alongside defaults because the composable takes more
 * parameters than fit in one word. They are forwarded in the same order as the fields.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import java.security.PublicKey;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class SectionComposable implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final String url;
    public final WebJsKit jsKit;
    public final Function3 loadingContent;
    public final Function3 errorContent;
    public final PublicKey publicKey;
    public final kotlin.jvm.functions.Function2 onMessage;
    public final boolean enabled;
    public final String title;
    public final int fontSize;
    public final kotlin.jvm.functions.Function1 onCreated;
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final Function3 overlayContent;
    public final WebViewModel webViewModel;
    public final int changed;
    /**
     * This is the second changed-flags word, covering the parameters that do not fit in the first.
     * Unlike changed, it is not OR-ed with 1 before updating.
     */
    public final int changed1;
    public final int defaults;

    public SectionComposable(Modifier modifier, String url, WebJsKit jsKit, Function3 loadingContent, Function3 errorContent, PublicKey publicKey, kotlin.jvm.functions.Function2 onMessage, boolean enabled, String title, int fontSize, kotlin.jvm.functions.Function1 onCreated, kotlin.jvm.functions.Function1 onUpdate, Function3 overlayContent, WebViewModel webViewModel, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.url = url;
        this.jsKit = jsKit;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.publicKey = publicKey;
        this.onMessage = onMessage;
        this.enabled = enabled;
        this.title = title;
        this.fontSize = fontSize;
        this.onCreated = onCreated;
        this.onUpdate = onUpdate;
        this.overlayContent = overlayContent;
        this.webViewModel = webViewModel;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        WebViewModel webViewModel = this.webViewModel;
        // Only the first flags word gets bit 1 set: changed 8 goes in as 9, while changed1 8 goes
        // in as 8. The defaults value is passed as stored.
        WebViewKtKt.WebView(this.modifier, this.url, this.jsKit, this.loadingContent, this.errorContent, this.publicKey, this.onMessage, this.enabled, this.title, this.fontSize, this.onCreated, this.onUpdate, this.overlayContent, webViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
