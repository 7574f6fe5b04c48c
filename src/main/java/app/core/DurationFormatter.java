/*
 * Converts between clock-style durations and other forms. normalizeDuration rewrites a colon
 * string as compact units, formatDuration renders milliseconds as a colon string, and
 * parseDurationToMillis reads a colon string back into milliseconds. Both parsers split on ':' but
 * treat bad input differently: normalizeDuration falls back to its input, while
 * parseDurationToMillis counts bad parts as zero.
 */
package app.core;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public final class DurationFormatter {
   public static final DurationFormatter INSTANCE;

   static {
      DurationFormatter instance = new DurationFormatter();
      INSTANCE = instance;
   }

   private DurationFormatter() {
   }

   // Turns "hh:mm:ss" into a form like "1h 5m 09s"; returns the input unchanged if it cannot be parsed.
   public final String normalizeDuration(String durationReadable) {
      Intrinsics.checkNotNullParameter(durationReadable, "durationReadable");
      String result;
      StringBuilder builder;
      try {
         // A non-numeric part makes parseInt throw, and fewer than three parts make the get calls
         // below throw. Both cases land in the catch, so "5:30" comes back unchanged. A fourth
         // part is parsed but otherwise ignored.
         Iterable parts = (Iterable)StringsKt.split(durationReadable, new String[]{":"}, false, 0);
         Collection numbers = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10)));
         Iterator iterator = parts.iterator();

         while(iterator.hasNext()) {
            numbers.add(Integer.parseInt((String)iterator.next()));
         }

         List values = (List)numbers;
         int hours = ((Number)values.get(0)).intValue();
         int minutes = ((Number)values.get(1)).intValue();
         int seconds = ((Number)values.get(2)).intValue();
         builder = new StringBuilder();
         if (hours > 0) {
            StringCompanionObject hoursCompanion = StringCompanionObject.INSTANCE;
            String hoursText = String.format("%dh", Arrays.copyOf(new Object[]{hours}, 1));
            Intrinsics.checkNotNullExpressionValue(hoursText, "format(...)");
            builder.append(hoursText);
         }

         // Minutes also print as 0m when both hours and seconds are present, so "01:00:10" gives
         // "1h 0m 10s". "01:00:00" gives just "1h".
         if (minutes > 0 || hours > 0 && seconds > 0) {
            StringCompanionObject minutesCompanion = StringCompanionObject.INSTANCE;
            String minutesText = String.format("%dm", Arrays.copyOf(new Object[]{minutes}, 1));
            Intrinsics.checkNotNullExpressionValue(minutesText, "format(...)");
            builder.append(" " + minutesText);
         }

         if (seconds > 0) {
            StringCompanionObject secondsCompanion = StringCompanionObject.INSTANCE;
            String secondsText = String.format("%02ds", Arrays.copyOf(new Object[]{seconds}, 1));
            Intrinsics.checkNotNullExpressionValue(secondsText, "format(...)");
            builder.append(" " + secondsText);
         }

         result = builder.toString();
         Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
         // Trimming removes the leading space left when no hours were written, so "00:05:09" gives
         // "5m 09s". "00:00:00" appends nothing and yields an empty string.
         result = StringsKt.trim((CharSequence)result).toString();
      } catch (Exception e) {
         result = durationReadable;
      }

      return result;
   }

   /**
    * Hours are not wrapped into days, and their presence switches the format. 3,725,000 ms gives 1
    * hour, 62 total minutes mod 60 = 2 and 3,725 seconds mod 60 = 5, so "01:02:05". 65,000 ms has
    * no hours and gives "01:05".
    */
   public final String formatDuration(long millis) {
      TimeUnit unit = TimeUnit.MILLISECONDS;
      long hours = unit.toHours(millis);
      long totalMinutes = unit.toMinutes(millis);
      long sixty = 60L;
      long minutes = totalMinutes % sixty;
      long seconds = unit.toSeconds(millis) % sixty;
      String result;
      if (hours > 0L) {
         StringCompanionObject longCompanion = StringCompanionObject.INSTANCE;
         result = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
         Intrinsics.checkNotNullExpressionValue(result, "format(...)");
      } else {
         StringCompanionObject shortCompanion = StringCompanionObject.INSTANCE;
         result = String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
         Intrinsics.checkNotNullExpressionValue(result, "format(...)");
      }

      return result;
   }

   // Parses "hh:mm:ss"; unparsable or missing parts count as zero.
   public final long parseDurationToMillis(String time) {
      Intrinsics.checkNotNullParameter(time, "time");
      // Parts are read by position, so "1:30" means 1 hour 30 minutes, not 1 minute 30 seconds. An
      // empty string yields one empty part, which counts as 0.
      Iterable parts = (Iterable)StringsKt.split(time, new String[]{":"}, false, 0);
      Collection numbers = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10)));
      Iterator iterator = parts.iterator();

      while(iterator.hasNext()) {
         String part = (String)iterator.next();
         Integer parsed = StringsKt.toIntOrNull(part);
         int number;
         if (parsed != null) {
            number = parsed;
         } else {
            number = 0;
         }

         numbers.add(number);
      }

      List values = (List)numbers;
      TimeUnit unit = TimeUnit.HOURS;
      Integer value = (Integer)CollectionsKt.getOrNull(values, 0);
      long hoursMillis = unit.toMillis(value != null ? (long)value.intValue() : 0L);
      unit = TimeUnit.MINUTES;
      value = (Integer)CollectionsKt.getOrNull(values, 1);
      long minutesMillis = unit.toMillis(value != null ? (long)value.intValue() : 0L);
      unit = TimeUnit.SECONDS;
      value = (Integer)CollectionsKt.getOrNull(values, 2);
      // Example: "01:02:03" gives 3,600,000 + 120,000 + 3,000 = 3,723,000 ms. Parts after the
      // third are ignored.
      return hoursMillis + minutesMillis + unit.toMillis(value != null ? (long)value.intValue() : 0L);
   }
}
