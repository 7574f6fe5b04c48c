/*
 * Koin definition that backs the UserPrefs binding with an OnBoardingPrefRepoImpl over the
 * preferences file bound under "sharedPref".
 */
package app.di6;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.selsadex.fm92.data.system.impl.OnBoardingPrefRepoImpl;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import app.store2.UserPrefs;

final class OnBoardingPrefRepoFactory extends Lambda implements Function2 {
   public static final OnBoardingPrefRepoFactory INSTANCE;

   OnBoardingPrefRepoFactory() {
      super(2);
   }

   /**
    * As a singleton from SharedPrefsModuleBlock, this runs on the first UserPrefs lookup, such as
    * the one ProfileViewModelFactory or HomeViewModelFactory makes. Later lookups reuse the
    * result.
    */
   public final UserPrefs invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The string must match the qualifier in SharedPrefsModuleBlock; a mismatch leaves the
      // lookup with no definition, and it throws.
      StringQualifier qualifier = QualifierKt.named("sharedPref");
      SharedPreferences preferences = (SharedPreferences) $this$single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, null);
      return new OnBoardingPrefRepoImpl(preferences);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (ParametersHolder) o1);
   }

   static {
      OnBoardingPrefRepoFactory instance = new OnBoardingPrefRepoFactory();
      INSTANCE = instance;
   }
}
