/*
 * Bundles four unrelated function bodies selected by kind: 0 configures an OkHttpClient.Builder, 1
 * builds a navigation exit transition, 2 registers dependency definitions in a Koin module, and
 * any other kind formats a key/value Pair as text. The dispatching invoke casts its argument to
 * the type the kind expects, so a mismatched argument throws ClassCastException. Each typed invoke
 * then checks that argument for null.
 */
package app.setup;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.ExitTransition;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

import app.main.popHotGame.PopHotGameVm;
import app.share.ShareViewModel;
import app.task.Processor;
import app.ui.lambdas.VipDetailsViewModel;

import data.details.DetailsRepositoryImpl;

import kotlin.collections.EmptyList;

import definitions.PopHotGameDefinition;
import definitions.ShareDefinition;
import definitions.VipDetailsDefinition;

import factories.FactoryLambda;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Pair;
import kotlin.Unit;


import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class AppConfigLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public AppConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return invoke((OkHttpClient.Builder) obj);
            case 1:
                return invoke((AnimatedContentTransitionScope) obj);
            case 2:
                return invoke((Module) obj);
            default:
                return invoke((Pair) obj);
        }
    }

    /**
     * Produces "key=value" when the second element is non-null and just the key otherwise, e.g.
     * ("page", 2) gives "page=2" and ("flag", null) gives "flag"; the first element must be a
     * String.
     */
    private final CharSequence invoke(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "it");
        String s = (String) pair.getFirst();
        Object param = pair.getSecond();
        return param != null ? s + "=" + param : s;
    }

    /**
     * Turns off following both ordinary and protocol-switching redirects, so redirect responses
     * reach the caller unchanged, and lets OkHttp retry after connection failures.
     */
    private final Unit invoke(OkHttpClient.Builder $this$defaultRequest) {
        Intrinsics.checkNotNullParameter($this$defaultRequest, "<this>");
        $this$defaultRequest.followRedirects(false);
        $this$defaultRequest.followSslRedirects(false);
        $this$defaultRequest.retryOnConnectionFailure(true);
        return Unit.INSTANCE;
    }

    private final ExitTransition invoke(AnimatedContentTransitionScope $this$NavHost) {
        Intrinsics.checkNotNullParameter($this$NavHost, "$this$NavHost");
        // A 300 ms tween that starts with no delay and uses fast-out-slow-in easing.
        TweenSpec anim = AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing());
        // The content leaves by half its width.
        Function1<Integer, Integer> switchLambda = width -> width >> 1;
        // A positive offset moves the content toward the right, e.g. on a 1080 px wide container
        // it ends 540 px to the right.
        return EnterExitTransitionKt.slideOutHorizontally(anim, switchLambda);
    }

    /**
     * Registers three factory bindings (Processor, DetailsRepositoryImpl, VipDetailsViewModel) and
     * two singleton bindings (PopHotGameVm, ShareViewModel). Each one is built the same way: a
     * BeanDefinition, wrapped in an instance factory, indexed under its primary type and then
     * wrapped in a KoinDefinition.
     */
    private final Unit invoke(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        FactoryLambda processorDefinition = new FactoryLambda(1);
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
        Kind kindFactory = Kind.Factory;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // All five bind in the root scope with no name qualifier and
        // no secondary types.
        BeanDefinition definition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(Processor.class), null, processorDefinition, kindFactory, secondaryTypes);
        // Factory kind: each lookup of Processor creates a new instance, and the same holds for
        // DetailsRepositoryImpl and VipDetailsViewModel below.
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory<>(definition);
        // Indexing under the primary type is what lets a request for Processor by class find this
        // factory.
        $this$module.indexPrimaryType(instanceFactory);
        new KoinDefinition<>($this$module, instanceFactory);
        // The second factory yields a new details repository (ListingLambdaFactory's factory case),
        // so it is bound under the repository's class.
        FactoryLambda listingDefinition = new FactoryLambda(1);
        BeanDefinition definition2 = new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DetailsRepositoryImpl.class), null, listingDefinition, kindFactory, secondaryTypes);
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory<>(definition2);
        $this$module.indexPrimaryType(instanceFactory2);
        new KoinDefinition<>($this$module, instanceFactory2);
        // VipDetailsDefinition supplies the creation body for VipDetailsViewModel in place of a
        // FactoryLambda.
        VipDetailsDefinition vipDetailsDefinition = new VipDetailsDefinition();
        BeanDefinition definition3 = new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VipDetailsViewModel.class), null, vipDetailsDefinition, kindFactory, secondaryTypes);
        FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory<>(definition3);
        $this$module.indexPrimaryType(instanceFactory3);
        new KoinDefinition<>($this$module, instanceFactory3);
        PopHotGameDefinition popHotGameDefinition = new PopHotGameDefinition(0);
        // Singleton kind: the first lookup creates the instance and later lookups return that same
        // object.
        Kind kindSingleton = Kind.Singleton;
        BeanDefinition definition4 = new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PopHotGameVm.class), null, popHotGameDefinition, kindSingleton, secondaryTypes);
        SingleInstanceFactory singleVal = new SingleInstanceFactory<>(definition4);
        $this$module.indexPrimaryType(singleVal);
        // Singletons are also queued for eager creation when the module was declared with
        // createdAtStart; the factory bindings above are not.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleVal);
        }
        new KoinDefinition<>($this$module, singleVal);
        // ShareViewModel is registered the same way, so one shared instance serves every lookup.
        ShareDefinition shareDefinition = new ShareDefinition(0);
        BeanDefinition definition5 = new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShareViewModel.class), null, shareDefinition, kindSingleton, secondaryTypes);
        SingleInstanceFactory singleVal2 = new SingleInstanceFactory<>(definition5);
        $this$module.indexPrimaryType(singleVal2);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleVal2);
        }
        new KoinDefinition<>($this$module, singleVal2);
        return Unit.INSTANCE;
    }
}
