/*
 * Koin definition for the SessionPrefs binding: it resolves the SharedPreferences bound under
 * "sharedPref" and wraps it in a SleepTimerPrefRepoImpl.
 */
package app.di6;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.selsadex.fm92.data.system.impl.SleepTimerPrefRepoImpl;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import app.store2.SessionPrefs;

final class PrefsRepoFactory extends Lambda implements Function2 {
   public static final PrefsRepoFactory INSTANCE;

   PrefsRepoFactory() {
      super(2);
   }

   /**
    * SharedPrefsModuleBlock registers this as a singleton, so every SessionPrefs consumer shares
    * the one repository built on the first lookup; the parameters are not read.
    */
   public final SessionPrefs invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Touches the companion object, which initializes the repository class
      Object companion = SleepTimerPrefRepoImpl.Companion;
      // The name must equal the qualifier the preferences were bound under, or get throws because
      // it finds no definition.
      StringQualifier qualifier = QualifierKt.named("sharedPref");
      SharedPreferences preferences = (SharedPreferences) $this$single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, null);
      return new SleepTimerPrefRepoImpl(preferences);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (ParametersHolder) o1);
   }

   static {
      PrefsRepoFactory instance = new PrefsRepoFactory();
      INSTANCE = instance;
   }
}
