/*
 * Koin lambda that opens the named SharedPreferences file from the Android context held by Koin;
 * the name is fixed when the lambda is constructed.
 */
package app.di6;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SharedPrefsProvider extends Lambda implements Function2 {
   final String prefsName;

   SharedPrefsProvider(String name) {
      super(2);
      this.prefsName = name;
   }

   public final SharedPreferences invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Mode 0 is Context.MODE_PRIVATE. androidContext throws if Koin was started without an
      // Android context.
      return org.koin.android.ext.koin.ModuleExtKt.androidContext($this$single).getSharedPreferences(this.prefsName, 0);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (ParametersHolder) o1);
   }
}
