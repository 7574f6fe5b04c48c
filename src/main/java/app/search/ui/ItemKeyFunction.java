/*
 * Maps a row index to a list key by applying keyFunction to the element at that index. invoke
 * unboxes the boxed index and delegates to key.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemKeyFunction extends Lambda implements Function1 {
   final List items;
   final Function1 keyFunction;

   public ItemKeyFunction(Function1 keyFunction, List items) {
      super(1);
      this.keyFunction = keyFunction;
      this.items = items;
   }

   public final Object key(int index) {
      // Throws if the index is outside items.
      return this.keyFunction.invoke(this.items.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return this.key(((Number) index).intValue());
   }
}
