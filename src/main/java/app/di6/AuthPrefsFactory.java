/*
 * Koin definition for the SyncPrefs binding: it resolves the SharedPreferences registered under
 * the "sharedPref" qualifier and wraps it in a CachePrefRepoImpl.
 */
package app.di6;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.selsadex.fm92.data.system.impl.CachePrefRepoImpl;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import app.store2.SyncPrefs;

final class AuthPrefsFactory extends Lambda implements Function2 {
   public static final AuthPrefsFactory INSTANCE;

   AuthPrefsFactory() {
      super(2);
   }

   /**
    * SharedPrefsModuleBlock registers this as a singleton, so it runs once, on the first SyncPrefs
    * lookup; the parameters holder is checked but never read.
    */
   public final SyncPrefs invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The qualifier must match the name SharedPrefsModuleBlock binds the preferences under;
      // otherwise the lookup finds no definition and throws.
      StringQualifier qualifier = QualifierKt.named("sharedPref");
      SharedPreferences preferences = (SharedPreferences) $this$single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, null);
      return new CachePrefRepoImpl(preferences);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (ParametersHolder) o1);
   }

   static {
      AuthPrefsFactory instance = new AuthPrefsFactory();
      INSTANCE = instance;
   }
}
