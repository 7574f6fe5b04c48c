/*
 * Holds process-wide locale and string state. init stores the preferences object and a context
 * rebuilt by withLocale, after which getString resolves resources through that context; reset
 * drops both. Every locale it hands out, including the one DateFormats uses, comes from
 * defaultLocale.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;

import app.store2.ContentPrefs;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleManager {
   public static final int CACHE_SIZE = 8;
   public static final LocaleManager INSTANCE = new LocaleManager();
   // Other spellings of INSTANCE that Java callers use.
   public static final LocaleManager instance = INSTANCE;
   public static final LocaleManager Companion = INSTANCE;
   private static Context appContext;
   private static ContentPrefs repository;

   private LocaleManager() {
   }

   public final Context withLocale(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Only the language is copied, so the result is always plain English with no region.
      // Locale.setDefault then changes the default for the whole process, not just for this
      // context.
      Locale locale = new Locale(this.defaultLocale().getLanguage());
      Configuration configuration = context.getResources().getConfiguration();
      Locale.setDefault(locale);
      configuration.setLocale(locale);
      Context localized = context.createConfigurationContext(configuration);
      Intrinsics.checkNotNullExpressionValue(localized, "createConfigurationContext(...)");
      return localized;
   }

   public final void reset() {
      appContext = null;
      repository = null;
   }

   public final Locale defaultLocale() {
      return new Locale(Locale.ENGLISH.getLanguage());
   }

   public static final String getString(int resId) {
      // Before init or after reset there is no context, so every lookup returns an empty string
      // rather than failing.
      Context context = appContext;
      Object fallback = "";
      String result = (String)fallback;
      if (context != null) {
         String value = context.getString(resId);
         result = value;
         if (value == null) {
            result = (String)fallback;
         }
      }

      return result;
   }

   public final void init(Context context, ContentPrefs repo) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(repo, "repo");
      repository = repo;
      appContext = this.withLocale(context);
   }
}
