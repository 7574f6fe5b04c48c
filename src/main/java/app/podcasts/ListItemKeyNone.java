/*
 * Stateless function that returns null for any item. The search screen wraps the shared INSTANCE
 * in ListItemKeyLambda, so all clip rows get the same content type.
 */
package app.podcasts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemKeyNone extends Lambda implements Function1 {
   public static final ListItemKeyNone INSTANCE = new ListItemKeyNone();

   public ListItemKeyNone() {
      super(1);
   }

   // Yields null for every item.
   @Override
   public final Void invoke(Object p1) {
      return null;
   }
}
