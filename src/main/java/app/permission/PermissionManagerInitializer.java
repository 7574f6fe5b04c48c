/*
 * Lazy initializer that resolves the ContentPrefs instance from the Koin root scope of the given
 * component. PermissionRequester wraps it in a Lazy, so the lookup runs on first use and its
 * result is then reused.
 */
package app.permission;

import app.store2.ContentPrefs;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class PermissionManagerInitializer extends Lambda implements Function0 {
   final KoinComponent repository;
   final Qualifier qualifier;
   final Function0 defaultValue;

   public PermissionManagerInitializer(KoinComponent repository, Qualifier qualifier, Function0 defaultValue) {
      super(0);
      this.repository = repository;
      this.qualifier = qualifier;
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object invoke() {
      KoinComponent koinComponent = this.repository;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.defaultValue;
      // The qualifier selects among bindings, and the third field is passed to Koin as the
      // parameters provider; PermissionRequester passes null for both.
      return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ContentPrefs.class), qualifier, parameters);
   }
}
