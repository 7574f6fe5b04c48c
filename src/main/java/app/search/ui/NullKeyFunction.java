/*
 * Key function that returns null for any item, shared through the single INSTANCE. Wrapped in
 * ItemKeyFunction, it gives every search-history row a null key.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullKeyFunction extends Lambda implements Function1 {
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
      return null;
   }
}
