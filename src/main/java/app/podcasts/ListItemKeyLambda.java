/*
 * Turns a row index into a per-item value: it looks up the item at that index in the captured list
 * and applies the captured function to it. The search screen passes it to LazyListScope.items as
 * the content-type function.
 */
package app.podcasts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListItemKeyLambda extends Lambda implements Function1 {
   final Function1 keyFunction;
   final List items;

   public ListItemKeyLambda(Function1 keyFunction, List items) {
      super(1);
      this.keyFunction = keyFunction;
      this.items = items;
   }

   @Override
   public Object invoke(Object p1) {
      return this.invoke(((Number)p1).intValue());
   }

   // Applies keyFunction to the item at the given index.
   public final Object invoke(int index) {
      return this.keyFunction.invoke(this.items.get(index));
   }
}
