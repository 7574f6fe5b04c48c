package app.search.ui;

import hl.l_2;

import il.Lambda;

/**
 * Shared key selector that yields null for every item.
 */
public final class NullKeyFunction extends Lambda implements l_2 {
   public static final NullKeyFunction INSTANCE;

   static {
      NullKeyFunction instance = new NullKeyFunction();
      INSTANCE = instance;
   }

   public NullKeyFunction() {
      super(1);
   }

   @Override
   public final Void invoke(Object item) {
      // A null key leaves the list to key rows by index.
      return null;
   }
}
