/*
 * Parses and formats timestamps for display. parseDate reads UTC text into a Date. Each of the
 * four format methods takes epoch seconds, multiplies by 1000 to build a Date, and renders it with
 * the English locale from LocaleManager. Each builds a new SimpleDateFormat per call and turns any
 * exception into an empty string. formatRelativeDate chooses its pattern with isToday and
 * isTomorrow.
 */
package app.core;

import android.text.format.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class DateFormats {
   public static final DateFormats INSTANCE = new DateFormats();

   private DateFormats() {
   }

   /**
    * DateUtils.isToday compares against the current day in the device's default time zone. A
    * timestamp near midnight UTC can therefore count as today or not, depending on that zone.
    */
   private final boolean isToday(Date date) {
      return DateUtils.isToday(date.getTime());
   }

   // A date is tomorrow when the same moment one day earlier falls on today.
   private final boolean isTomorrow(Date date) {
      return DateUtils.isToday(date.getTime() - 86400000L);
   }

   public final Date parseDate(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      // Only text with a literal trailing Z matches. An offset such as +01:00, or fractional
      // seconds before the Z, fails to parse, and the catch below then returns null instead of
      // throwing.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", LocaleManager.INSTANCE.defaultLocale());
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      Object fallback = null;

      Date date;
      try {
         date = format.parse(text);
      } catch (Exception e) {
         date = (Date)fallback;
      }

      return date;
   }

   public final String formatDateTime(long seconds) {
      String result;
      try {
         Date date = new Date(seconds * 1000L);
         // No time zone is set on this formatter, so the output follows the JVM default zone,
         // unlike parseDate, which reads UTC. The doubled quote emits a literal apostrophe before
         // the two-digit year.
         SimpleDateFormat format = new SimpleDateFormat("d MMM ''yy, h:mma", LocaleManager.INSTANCE.defaultLocale());
         result = format.format(date);
         Intrinsics.checkNotNull(result);
      } catch (Exception e) {
         result = "";
      }

      return result;
   }

   public final String formatLongDate(long seconds) {
      String result;
      try {
         Date date = new Date(seconds * 1000L);
         SimpleDateFormat format = new SimpleDateFormat("EEEE - MMMM d, yyyy", LocaleManager.INSTANCE.defaultLocale());
         result = format.format(date);
         Intrinsics.checkNotNull(result);
      } catch (Exception e) {
         result = "";
      }

      return result;
   }

   public final String formatRelativeDate(long seconds) {
      String result;
      try {
         Date date = new Date(seconds * 1000L);
         String pattern;
         if (this.isToday(date)) {
            pattern = "'Today', d MMMM";
         } else if (this.isTomorrow(date)) {
            pattern = "'Tomorrow', d MMMM";
         } else {
            pattern = "d MMMM";
         }

         SimpleDateFormat format = new SimpleDateFormat(pattern, LocaleManager.INSTANCE.defaultLocale());
         result = format.format(date);
         Intrinsics.checkNotNull(result);
      } catch (Exception e) {
         result = "";
      }

      return result;
   }

   public final String formatTime(long seconds) {
      String result;
      try {
         Date date = new Date(seconds * 1000L);
         SimpleDateFormat format = new SimpleDateFormat("h:mma", LocaleManager.INSTANCE.defaultLocale());
         result = format.format(date);
         Intrinsics.checkNotNull(result);
      } catch (Exception e) {
         result = "";
      }

      return result;
   }
}
