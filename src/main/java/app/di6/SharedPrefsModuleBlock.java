/*
 * Module declaration that binds one SharedPreferences file and five preference stores built on it,
 * all as root-scope singletons. The file is registered under the "sharedPref" qualifier. Each
 * store is registered without a qualifier under its interface, and resolves that named file when
 * first requested. Every registration follows the same steps: describe a bean, wrap it in a
 * SingleInstanceFactory, index it under its type, then queue it for eager creation only if the
 * module was built with created-at-start. Because the stores look up the file lazily, registration
 * order does not constrain construction order.
 */
package app.di6;

import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import app.store2.AuthTokenStore;
import app.store2.ContentPrefs;
import app.store2.SessionPrefs;
import app.store2.SyncPrefs;
import app.store2.UserPrefs;

final class SharedPrefsModuleBlock extends Lambda implements Function1 {
   public static final SharedPrefsModuleBlock INSTANCE;

   SharedPrefsModuleBlock() {
      super(1);
   }

   public final void invoke(Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // The preferences file is bound under the "sharedPref" qualifier; the repositories below resolve it by that name
      StringQualifier prefsQualifier = QualifierKt.named("sharedPref");
      // The provider only captures the file name here; the file is opened, in private mode, when
      // the first SharedPreferences lookup runs.
      SharedPrefsProvider prefsProvider = new SharedPrefsProvider("sg.com.selsadex.radio.SHARED_PREFERENCE_INFO");
      ScopeRegistry.Companion registry = ScopeRegistry.Companion;
      // The singleton kind is reused for all six beans, so each is built at most once per Koin
      // container.
      Kind kind = Kind.Singleton;
      // Root scope, primary type SharedPreferences, qualifier "sharedPref" and no secondary types.
      // An unqualified get of SharedPreferences will not find this bean.
      BeanDefinition prefsBean = new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SharedPreferences.class), prefsQualifier, prefsProvider, kind, CollectionsKt.emptyList());
      SingleInstanceFactory definition = new SingleInstanceFactory(prefsBean);
      $this$module.indexPrimaryType(definition);
      // AppModules builds this module with the created-at-start flag false, so this branch and the
      // five like it are skipped and every singleton here is built on first lookup.
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(definition);
      }

      new Pair($this$module, definition);
      Function2 settingsFn = SettingsRepoFactory.INSTANCE;
      // Each store is keyed by its interface alone with no qualifier, so consumers such as the
      // view-model factories resolve it by type only.
      BeanDefinition settingsBean = new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, settingsFn, kind, CollectionsKt.emptyList());
      SingleInstanceFactory settingsDefinition = new SingleInstanceFactory(settingsBean);
      $this$module.indexPrimaryType(settingsDefinition);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(settingsDefinition);
      }

      new Pair($this$module, settingsDefinition);
      Function2 readerFn = ReaderRepoFactory.INSTANCE;
      BeanDefinition readerBean = new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContentPrefs.class), null, readerFn, kind, CollectionsKt.emptyList());
      SingleInstanceFactory readerDefinition = new SingleInstanceFactory(readerBean);
      $this$module.indexPrimaryType(readerDefinition);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(readerDefinition);
      }

      new Pair($this$module, readerDefinition);
      Function2 sessionFn = PrefsRepoFactory.INSTANCE;
      BeanDefinition sessionBean = new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionPrefs.class), null, sessionFn, kind, CollectionsKt.emptyList());
      SingleInstanceFactory sessionDefinition = new SingleInstanceFactory(sessionBean);
      $this$module.indexPrimaryType(sessionDefinition);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(sessionDefinition);
      }

      new Pair($this$module, sessionDefinition);
      Function2 userFn = OnBoardingPrefRepoFactory.INSTANCE;
      BeanDefinition userBean = new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UserPrefs.class), null, userFn, kind, CollectionsKt.emptyList());
      SingleInstanceFactory userDefinition = new SingleInstanceFactory(userBean);
      $this$module.indexPrimaryType(userDefinition);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(userDefinition);
      }

      new Pair($this$module, userDefinition);
      Function2 syncFn = AuthPrefsFactory.INSTANCE;
      BeanDefinition syncBean = new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncPrefs.class), null, syncFn, kind, CollectionsKt.emptyList());
      SingleInstanceFactory syncDefinition = new SingleInstanceFactory(syncBean);
      $this$module.indexPrimaryType(syncDefinition);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(syncDefinition);
      }

      new Pair($this$module, syncDefinition);
   }

   @Override
   public Object invoke(Object o) {
      invoke((Module) o);
      return Unit.INSTANCE;
   }

   static {
      SharedPrefsModuleBlock instance = new SharedPrefsModuleBlock();
      INSTANCE = instance;
   }
}
