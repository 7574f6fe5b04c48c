/*
 * Function0 wrapper that runs the given onAllow callback; PermissionRequester hands it to the
 * rationale dialog so that the dialog's action reaches the caller's callback.
 */
package app.permission;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ForwardAllowAction extends Lambda implements Function0 {
   final Function0 onAllow;

   ForwardAllowAction(Function0 onAllow) {
      super(0);
      this.onAllow = onAllow;
   }

   public final void notifyAllowed() {
      this.onAllow.invoke();
   }

   @Override
   public Object invoke() {
      this.notifyAllowed();
      return Unit.INSTANCE;
   }
}
