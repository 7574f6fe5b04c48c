/*
 * Registers nine factory definitions into a Koin module: a PagedListLoader, four view models
 * (ScreensViewModel, CategoryViewModel, SocialEventsViewModel, SocialSearchViewModel) and four
 * view types, each tied to a singleton builder object. Every block follows the same steps: pick
 * the builder, build a BeanDefinition keyed by the target class with no name qualifier, wrap it in
 * a FactoryInstanceFactory so each lookup yields a new object, and index it in the module. Each
 * block keeps its locals inside its own braces, so the repeated names lambda, qualifier, kind and
 * beanDef do not clash.
 */
package app.di6;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.radio.loader.PagedListLoader;

import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchView;
import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchViewModel;

import app.screens.ScreensViewModel;

import category.CategoryViewModel;
import category.CategoryView;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ui.social.events.SocialEventsViewModel;
import ui.social.events.SocialEventsView;

final class FragmentsModule extends Lambda implements Function1 {
    public static final FragmentsModule INSTANCE = new FragmentsModule();

    FragmentsModule() {
        super(1);
    }

    // every definition here is a factory in the root scope
    public final void defineModule(org.koin.core.module.Module module) {
        // A null module fails here, before any of the nine definitions is indexed.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        {
            // StreamSourceFactory is the builder for the PagedListLoader key below; only the key
            // type, not the builder name, is used for lookup.
            StreamSourceFactory lambda = StreamSourceFactory.INSTANCE;
            org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            // The empty list means no secondary types, so this loader can be fetched only as
            // PagedListLoader, not through any supertype or interface it has.
            org.koin.core.definition.BeanDefinition beanDef = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PagedListLoader.class), null, lambda, kind, emptyList);
            org.koin.core.instance.FactoryInstanceFactory instance = new org.koin.core.instance.FactoryInstanceFactory(beanDef);
            // indexPrimaryType stores the factory under a key built from the class, the null
            // qualifier and the root scope; without this call the definition could not be
            // resolved.
            module.indexPrimaryType(instance);
            new Pair(module, instance);
        }
        {
            // ScreensViewModel is registered as a plain factory, so each lookup constructs a fresh
            // view model and Koin caches none of them.
            ScreensViewModelDefinition lambda = ScreensViewModelDefinition.INSTANCE;
            org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            org.koin.core.definition.BeanDefinition beanDef = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ScreensViewModel.class), null, lambda, kind, emptyList);
            org.koin.core.instance.FactoryInstanceFactory instance = new org.koin.core.instance.FactoryInstanceFactory(beanDef);
            module.indexPrimaryType(instance);
            new Pair(module, instance);
        }
        {
            // CategoryViewModelDefinition builds the CategoryViewModel; the matching view type,
            // CategoryView, is registered further down by CategoryViewFactory.
            CategoryViewModelDefinition lambda = CategoryViewModelDefinition.INSTANCE;
            org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            org.koin.core.definition.BeanDefinition beanDef = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), null, lambda, kind, emptyList);
            org.koin.core.instance.FactoryInstanceFactory instance = new org.koin.core.instance.FactoryInstanceFactory(beanDef);
            module.indexPrimaryType(instance);
            new Pair(module, instance);
        }
        {
            // SocialEventsViewModel is keyed by class alone; SocialEventsView gets its own
            // definition further down with a different builder.
            SocialEventsViewModelDefinition lambda = SocialEventsViewModelDefinition.INSTANCE;
            org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            org.koin.core.definition.BeanDefinition beanDef = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SocialEventsViewModel.class), null, lambda, kind, emptyList);
            org.koin.core.instance.FactoryInstanceFactory instance = new org.koin.core.instance.FactoryInstanceFactory(beanDef);
            module.indexPrimaryType(instance);
            new Pair(module, instance);
        }
        {
            // SocialSearchViewModel comes from the net.selsadex.fm92 socialSearch package imported
            // above, the same package as the view type in the last block.
            SocialSearchViewModelDefinition lambda = SocialSearchViewModelDefinition.INSTANCE;
            org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            org.koin.core.definition.BeanDefinition beanDef = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SocialSearchViewModel.class), null, lambda, kind, emptyList);
            org.koin.core.instance.FactoryInstanceFactory instance = new org.koin.core.instance.FactoryInstanceFactory(beanDef);
            module.indexPrimaryType(instance);
            new Pair(module, instance);
        }
        {
            // This key is app.screens.SocialSearchView, written in full because the simple name
            // SocialSearchView is taken by the imported net.selsadex.fm92 class; the two are
            // distinct keys with distinct builders.
            SocialSearchViewFactory lambda = SocialSearchViewFactory.INSTANCE;
            org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            org.koin.core.definition.BeanDefinition beanDef = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(app.screens.SocialSearchView.class), null, lambda, kind, emptyList);
            org.koin.core.instance.FactoryInstanceFactory instance = new org.koin.core.instance.FactoryInstanceFactory(beanDef);
            module.indexPrimaryType(instance);
            new Pair(module, instance);
        }
        {
            // CategoryView is built by CategoryViewFactory and keyed by its own class, separate
            // from CategoryViewModel above.
            CategoryViewFactory lambda = CategoryViewFactory.INSTANCE;
            org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            org.koin.core.definition.BeanDefinition beanDef = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CategoryView.class), null, lambda, kind, emptyList);
            org.koin.core.instance.FactoryInstanceFactory instance = new org.koin.core.instance.FactoryInstanceFactory(beanDef);
            module.indexPrimaryType(instance);
            new Pair(module, instance);
        }
        {
            // SocialEventsViewFactory produces the object behind the SocialEventsView key; as with
            // the others, a new one is made per lookup.
            SocialEventsViewFactory lambda = SocialEventsViewFactory.INSTANCE;
            org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            org.koin.core.definition.BeanDefinition beanDef = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SocialEventsView.class), null, lambda, kind, emptyList);
            org.koin.core.instance.FactoryInstanceFactory instance = new org.koin.core.instance.FactoryInstanceFactory(beanDef);
            module.indexPrimaryType(instance);
            new Pair(module, instance);
        }
        {
            // SocialSearchFragmentFactory returns a SocialSearchFragment2, which Koin hands out
            // whenever the imported SocialSearchView type is requested.
            SocialSearchFragmentFactory lambda = SocialSearchFragmentFactory.INSTANCE;
            org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            // Here SocialSearchView is the imported net.selsadex.fm92 type, not the app.screens
            // one above; changing the import could make both blocks claim the same key.
            org.koin.core.definition.BeanDefinition beanDef = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SocialSearchView.class), null, lambda, kind, emptyList);
            org.koin.core.instance.FactoryInstanceFactory instance = new org.koin.core.instance.FactoryInstanceFactory(beanDef);
            module.indexPrimaryType(instance);
            new Pair(module, instance);
        }
    }

    @Override
    public Object invoke(Object module) {
        // Koin supplies the module being configured, and defineModule adds all nine definitions
        // before Unit is returned.
        defineModule((org.koin.core.module.Module) module);
        return Unit.INSTANCE;
    }
}
