/*
 * Two tags that tell ColorData how its int is meant; entries holds both constants in declaration
 * order.
 */
package app.color;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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
