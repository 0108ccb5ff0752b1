/*
 * Chooses one of four Function1 behaviours by kind. Kind 0 returns its Integer argument unchanged.
 * Kind 1 fills a Koin Module with two singletons and six factories for the privileges feature.
 * Kind 2 registers a kotlinx.serialization JSON converter on a Ktor ContentNegotiation config. Any
 * other kind turns a regex MatchResult into a Pair of its second and fourth groups. The kind is
 * final, and each branch casts its argument to the type it expects.
 */
package app.ui;

import app.di.module.CacheSingleDefinition;
import app.di.module.ControllerFactoryDefinition;
import app.di.module.GatewayFactoryDefinition;
import app.di.module.MultiDefinition;
import app.di.module.PresenterFactoryDefinition;
import app.di.module.RepositoryFactoryDefinition;
import app.di.module.ServiceSingleDefinition;
import app.di.module.ViewModelDefinition;
import app.ui.bonus.PrivilegesVM;
import kotlin.collections.EmptyList;
import config.JsonSetup;
import db.VipMapper;
import kotlin.jvm.functions.Function1;
import io.ktor.http.ContentType;
import io.ktor.http.ContentTypeMatcher;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import negotiation.TypeMatcher;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import privileges.usecase.CheckBonusEligibilityUseCase;
import privileges.usecase.ConfirmInfoStepOneUseCase;
import privileges.usecase.GetBalanceUseCase;
import privileges.usecase.GetPrivilegesUseCase;
import privileges.usecase.JoinActivityUseCase;
import remote.AwardRemoteSource;
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;

public final class ModuleInitializer implements Function1 {
    public final int kind;

    public ModuleInitializer(int i) {
        this.kind = i;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ((Integer) obj).intValue();
                return obj;

            case 1:
                Module afterBalanceLoad = (Module) obj;
                Intrinsics.checkNotNullParameter(afterBalanceLoad, "$this$module");
                // Every binding below follows the same steps. A BeanDefinition is built in the
                // root scope, keyed by the Kotlin class, with no qualifier and an empty list of
                // secondary types. It is wrapped in an instance factory and indexed under its
                // primary type. Finally a KoinDefinition is created over the module and factory,
                // and that result is not kept.
                ServiceSingleDefinition definition = new ServiceSingleDefinition();
                Kind kind = Kind.Singleton;
                SingleInstanceFactory instanceFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AwardRemoteSource.class), null, definition, kind, EmptyList.INSTANCE));
                afterBalanceLoad.indexPrimaryType(instanceFactory);
                // Singletons are also prepared for creation at start when the module was declared
                // createdAtStart. The factory bindings further down skip this step.
                if (afterBalanceLoad.get_createdAtStart()) {
                    afterBalanceLoad.prepareForCreationAtStart(instanceFactory);
                }
                new KoinDefinition(afterBalanceLoad, instanceFactory);
                CacheSingleDefinition definition2 = new CacheSingleDefinition();
                // VipMapper reuses the Singleton kind from the first binding, so AwardRemoteSource
                // and VipMapper are the only singletons in this module.
                SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VipMapper.class), null, definition2, kind, EmptyList.INSTANCE));
                afterBalanceLoad.indexPrimaryType(instanceFactory2);
                if (afterBalanceLoad.get_createdAtStart()) {
                    afterBalanceLoad.prepareForCreationAtStart(instanceFactory2);
                }
                new KoinDefinition(afterBalanceLoad, instanceFactory2);
                PresenterFactoryDefinition definition3 = new PresenterFactoryDefinition();
                // From here on every binding uses Kind.Factory. Koin builds a fresh instance of
                // these use cases and of PrivilegesVM on each resolution instead of sharing one.
                Kind kind3 = Kind.Factory;
                FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetPrivilegesUseCase.class), null, definition3, kind3, EmptyList.INSTANCE));
                afterBalanceLoad.indexPrimaryType(instanceFactory3);
                new KoinDefinition(afterBalanceLoad, instanceFactory3);
                ControllerFactoryDefinition definition4 = new ControllerFactoryDefinition();
                FactoryInstanceFactory instanceFactory4 = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CheckBonusEligibilityUseCase.class), null, definition4, kind3, EmptyList.INSTANCE));
                afterBalanceLoad.indexPrimaryType(instanceFactory4);
                new KoinDefinition(afterBalanceLoad, instanceFactory4);
                RepositoryFactoryDefinition definition5 = new RepositoryFactoryDefinition();
                FactoryInstanceFactory instanceFactory5 = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfirmInfoStepOneUseCase.class), null, definition5, kind3, EmptyList.INSTANCE));
                afterBalanceLoad.indexPrimaryType(instanceFactory5);
                new KoinDefinition(afterBalanceLoad, instanceFactory5);
                GatewayFactoryDefinition definition6 = new GatewayFactoryDefinition();
                FactoryInstanceFactory instanceFactory6 = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(JoinActivityUseCase.class), null, definition6, kind3, EmptyList.INSTANCE));
                afterBalanceLoad.indexPrimaryType(instanceFactory6);
                new KoinDefinition(afterBalanceLoad, instanceFactory6);
                MultiDefinition function21 = new MultiDefinition(0);
                // GetBalanceUseCase is bound through a MultiDefinition lambda instead of a
                // dedicated definition class, but is registered the same way as the other
                // factories.
                FactoryInstanceFactory instanceFactory7 = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetBalanceUseCase.class), null, function21, kind3, EmptyList.INSTANCE));
                afterBalanceLoad.indexPrimaryType(instanceFactory7);
                new KoinDefinition(afterBalanceLoad, instanceFactory7);
                ViewModelDefinition definition7 = new ViewModelDefinition();
                FactoryInstanceFactory instanceFactory8 = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PrivilegesVM.class), null, definition7, kind3, EmptyList.INSTANCE));
                afterBalanceLoad.indexPrimaryType(instanceFactory8);
                new KoinDefinition(afterBalanceLoad, instanceFactory8);
                return Unit.INSTANCE;

            case 2:
                ContentNegotiationConfig negotiationConfig = (ContentNegotiationConfig) obj;
                Intrinsics.checkNotNullParameter(negotiationConfig, "$this$install");
                // The Json instance starts from Json.Default and is customised by JsonSetup before
                // being handed to the converter.
                Json query = JsonKt.Json(Json.Default, new JsonSetup());
                ContentType contentType = ContentType.Application.INSTANCE.getJson();
                Intrinsics.checkNotNullParameter(contentType, "contentType");
                KotlinxSerializationConverter converter = new KotlinxSerializationConverter(query);
                ContentTypeMatcher function1 = contentType.match(contentType) ? JsonContentTypeMatcher.INSTANCE : new TypeMatcher(contentType);
                Unit unit = Unit.INSTANCE;
                // The registration pairs the converter with the application/json content type and
                // the matcher chosen above.
                ContentNegotiationConfig.ConverterRegistration registration = new ContentNegotiationConfig.ConverterRegistration(converter, contentType, function1);
                // The registration is appended straight to the config's registrations list.
                negotiationConfig.getRegistrations$ktor_client_content_negotiation().add(registration);
                return Unit.INSTANCE;

            default:
                MatchResult matchResult = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(matchResult, "it");
                // Group indices start at 1, with 0 being the whole match. A group that took no
                // part in the match yields null and is replaced by an empty string. For example,
                // if group 2 captured "a" and group 4 captured nothing, the result is the pair
                // ("a", "").
                MatchGroup group2 = matchResult.getGroups().get(2);
                String groupValue2 = group2 != null ? group2.getValue() : "";
                MatchGroup group4 = matchResult.getGroups().get(4);
                String groupValue4 = group4 != null ? group4.getValue() : "";
                return new Pair(groupValue2, groupValue4);
        }
    }
}
