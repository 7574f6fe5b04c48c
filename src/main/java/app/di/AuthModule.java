/*
 * Fills a Koin module with the login, biometric and preference bindings when Koin's module builder
 * calls invoke, which forwards to defineModule. Each binding wraps a result type, an optional name
 * qualifier and one of the sibling factory lambdas in a root-scope BeanDefinition, then indexes it
 * on the module: eight as cached singletons and twelve as per-lookup factories. Much of the graph
 * hangs off the WebLoginController singleton, because LoginApi, BiometricWorker and UserSession
 * are all read from it. Registration order here does not set creation order. Koin builds each
 * instance lazily on its first lookup, unless a singleton is flagged for creation at start.
 */
package app.di;

import app.network3.LoginApi;

import app.biometric.BiometricAuthHandler;
import app.biometric.BiometricState;

import app.livedata.StringResolver;

import app.login4.WebLoginController;

import app.login.ui.LoginViewModel;

import app.result2.LoginRepository;

import core.EmptyService;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import login.biometric.BiometricPermissionManager;

import login.data.PreferenceStore;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import prefs.EncryptedPreferences;

import login.LoginService;

import sg.com.selsadex.loginmodule.external.data.BiometricWorker;
import sg.com.selsadex.loginmodule.external.data.UserSession;

import usecase.BiometricEnabledChecker;
import app.auth.biometric2.BiometricPreferences;
import usecase.LoginStatusChecker;

/**
 * Kotlin function object of arity one whose single argument is the Module receiver. DiModules
 * hands the shared instance to Koin's module builder, which calls invoke on the Module it is
 * building.
 */
final class AuthModule extends Lambda implements Function1 {
    public static final AuthModule instance;

    AuthModule() {
        super(1);
    }

    /**
     * Registers each binding in turn. A SingleInstanceFactory builds its instance on the first
     * lookup and returns that same object for every later one. A FactoryInstanceFactory runs its
     * lambda again on every lookup and passes that lookup's parameters through.
     */
    public final void defineModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // The name becomes part of the registry key, so only a lookup that asks for this qualifier
        // finds this PreferenceStore. An unnamed lookup of PreferenceStore does not match it.
        StringQualifier qualifier = QualifierKt.named("encryptedSharedPref");
        // The root scope qualifier makes the binding global rather than tied to a child scope. The
        // empty list binds no secondary types, so the instance is found as PreferenceStore only
        // and not as its concrete class.
        BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferenceStore.class), qualifier, ContextServiceFactory.instance, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory singleFactory = new SingleInstanceFactory(definition);
        // Stores the factory under a key built from type, qualifier and scope, which is the key
        // Scope.get resolves against.
        $this$module.indexPrimaryType(singleFactory);
        // Eager creation happens only when the module was built with createdAtStart set. DiModules
        // passes false, so this branch is skipped and each singleton is built on its first lookup.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory);
        }

        new Pair($this$module, singleFactory);
        // WebLoginController reads an OAuthLoginConfig from parameter 0, so its first lookup must
        // supply one. After that the cached singleton ignores any parameters, which is why
        // dependents such as LoginApi can resolve it with none.
        definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WebLoginController.class), null, AuthRepositoryFactory.instance, Kind.Singleton, CollectionsKt.emptyList());
        singleFactory = new SingleInstanceFactory(definition);
        $this$module.indexPrimaryType(singleFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory);
        }

        new Pair($this$module, singleFactory);
        // LoginApi, BiometricWorker and UserSession are singletons derived from the controller
        // singleton, so all three stay tied to that one controller for the life of the container.
        definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoginApi.class), null, RetrofitServiceFactory.instance, Kind.Singleton, CollectionsKt.emptyList());
        singleFactory = new SingleInstanceFactory(definition);
        $this$module.indexPrimaryType(singleFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory);
        }

        new Pair($this$module, singleFactory);
        definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BiometricWorker.class), null, BiometricWorkerFactory.instance, Kind.Singleton, CollectionsKt.emptyList());
        singleFactory = new SingleInstanceFactory(definition);
        $this$module.indexPrimaryType(singleFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory);
        }

        new Pair($this$module, singleFactory);
        definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UserSession.class), null, UserSessionFactory.instance, Kind.Singleton, CollectionsKt.emptyList());
        singleFactory = new SingleInstanceFactory(definition);
        $this$module.indexPrimaryType(singleFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory);
        }

        new Pair($this$module, singleFactory);
        // StringResolver is cached like the others; its factory takes the Android Application from
        // Koin's Android setup.
        definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StringResolver.class), null, StringResolverFactory.instance, Kind.Singleton, CollectionsKt.emptyList());
        singleFactory = new SingleInstanceFactory(definition);
        $this$module.indexPrimaryType(singleFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory);
        }

        new Pair($this$module, singleFactory);
        // Factory kind: every lookup builds a fresh LoginViewModel. There is no createdAtStart
        // check here, because eager creation applies only to singletons.
        FactoryInstanceFactory factory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, ViewModelFactory.instance, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory);
        new Pair($this$module, factory);
        // LoginRepository is a factory, and each instance is built around the OAuthLoginRequest
        // passed as parameter 0 of its lookup.
        factory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoginRepository.class), null, OAuthLoginFactory.instance, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory);
        new Pair($this$module, factory);
        // LoginStatusChecker and BiometricPreferences are new objects on every lookup, but both
        // wrap the shared BiometricWorker and UserSession singletons.
        factory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoginStatusChecker.class), null, LoginUseCaseFactory.instance, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory);
        new Pair($this$module, factory);
        factory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BiometricPreferences.class), null, LoginRepositoryFactory.instance, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory);
        new Pair($this$module, factory);
        // Bound to the Unit type. Looking up Unit runs LoginResponseHandler, which reads a
        // LoginResponse from parameter 0 and returns Unit.
        factory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Unit.class), null, LoginResponseHandler.instance, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory);
        new Pair($this$module, factory);
        // BiometricEnabledChecker is built from container singletons. BiometricState and
        // BiometricPermissionManager take their inputs only from lookup parameters: two LiveData
        // values for the first, a ComponentActivity for the second.
        factory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BiometricEnabledChecker.class), null, BiometricManagerFactory.instance, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory);
        new Pair($this$module, factory);
        factory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BiometricState.class), null, LiveDataPairFactory.instance, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory);
        new Pair($this$module, factory);
        factory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BiometricPermissionManager.class), null, ComponentActivityFactory.instance, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory);
        new Pair($this$module, factory);
        // EmptyService has no dependencies; it is built once on its first lookup.
        definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EmptyService.class), null, EmptyServiceFactory.instance, Kind.Singleton, CollectionsKt.emptyList());
        singleFactory = new SingleInstanceFactory(definition);
        $this$module.indexPrimaryType(singleFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory);
        }

        new Pair($this$module, singleFactory);
        // Three BiometricAuthHandler bindings follow, named default, enabling and login. The
        // qualifier gives each its own key, so a lookup must name the variant it wants. The
        // variants also expect different parameters: default takes one MutableLiveData, the other
        // two take a MutableLiveData and a SingleLiveEvent.
        qualifier = QualifierKt.named("default");
        factory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BiometricAuthHandler.class), qualifier, LifecycleFactory.instance, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory);
        new Pair($this$module, factory);
        qualifier = QualifierKt.named("enabling");
        factory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BiometricAuthHandler.class), qualifier, EnablingFactory.instance, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory);
        new Pair($this$module, factory);
        qualifier = QualifierKt.named("login");
        factory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BiometricAuthHandler.class), qualifier, LoginFactory.instance, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory);
        new Pair($this$module, factory);
        // Each LoginService lookup returns a new LoginServiceImpl.
        factory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoginService.class), null, LoginServiceFactory.instance, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(factory);
        new Pair($this$module, factory);
        // EncryptedPreferences is a second, unqualified preferences singleton. It is kept apart
        // from the named PreferenceStore above, although both are built from the same Context
        // binding.
        definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EncryptedPreferences.class), null, EncryptedPrefsFactory.instance, Kind.Singleton, CollectionsKt.emptyList());
        singleFactory = new SingleInstanceFactory(definition);
        $this$module.indexPrimaryType(singleFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory);
        }

        new Pair($this$module, singleFactory);
    }

    /**
     * Koin's module builder calls this with the Module to fill. The argument is cast to Module,
     * and Unit is returned because a module declaration has no result.
     */
    @Override
    public Object invoke(Object module) {
        this.defineModule((Module) module);
        return Unit.INSTANCE;
    }

    static {
        // Single shared instance, created when the class loads. The lambda holds no fields, so one
        // copy serves every caller.
        AuthModule module = new AuthModule();
        instance = module;
    }
}
