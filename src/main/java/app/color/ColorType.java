package app.color;

import enums.EnumEntries;
import enums.EnumEntriesKt;

/**
 * Tells ColorData how its color int is to be read.
 */
public enum ColorType {
   ResourceId,
   ParsedInt;

   private static final EnumEntries entries;

   static {
      ColorType[] constants = values();
      entries = EnumEntriesKt.enumEntries(constants);
   }

   private ColorType() {
   }
}
