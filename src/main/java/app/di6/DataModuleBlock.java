/*
 * Module declaration that registers one Provider factory in the root scope, backed by
 * FactoryBlockCreator, so every lookup of Provider gets a fresh DefaultProvider.
 */
package app.di6;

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
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

final class DataModuleBlock extends Lambda implements Function1 {
   public static final DataModuleBlock INSTANCE;

   DataModuleBlock() {
      super(1);
   }

   public final void invoke(Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      Function2 fn = FactoryBlockCreator.INSTANCE;
      StringQualifier $this$qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // Kind.Factory with no qualifier and an empty secondary-type list: the definition answers
      // only to the exact Provider type, not to DefaultProvider or any other supertype.
      BeanDefinition factory = new BeanDefinition($this$qualifier, Reflection.getOrCreateKotlinClass(Provider.class), null, fn, Kind.Factory, CollectionsKt.emptyList());
      FactoryInstanceFactory definition = new FactoryInstanceFactory(factory);
      // Unlike the singleton registrations in SharedPrefsModuleBlock, no created-at-start check
      // follows, because a factory holds no instance that could be built ahead of time.
      $this$module.indexPrimaryType(definition);
      new Pair($this$module, definition);
   }

   @Override
   public Object invoke(Object o) {
      invoke((Module) o);
      return Unit.INSTANCE;
   }

   static {
      DataModuleBlock instance = new DataModuleBlock();
      INSTANCE = instance;
   }
}
