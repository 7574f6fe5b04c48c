/*
 * Function0 singleton that does nothing and behaves like EmptyAction; PermissionRequester passes
 * it as the first callback of the denied dialog.
 */
package app.permission;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpCallback extends Lambda implements Function0 {
   public static final NoOpCallback instance = new NoOpCallback();

   NoOpCallback() {
      super(0);
   }

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }
}
