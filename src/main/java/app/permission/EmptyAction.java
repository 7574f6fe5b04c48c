/*
 * Shared Function0 singleton that does nothing; PermissionRequester uses it as the default for the
 * denied dialog's later callback when mask bit 32 is set.
 */
package app.permission;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyAction extends Lambda implements Function0 {
   public static final EmptyAction instance = new EmptyAction();

   EmptyAction() {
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
