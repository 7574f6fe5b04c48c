/*
 * Dialog action that first records a flag for the permission in ContentPrefs and then runs the
 * supplied callback.
 */
package app.permission;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class GrantAndNotifyAction extends Lambda implements Function0 {
   final PermissionProperties permissionProperties;
   final Function0 onAllow;

   GrantAndNotifyAction(PermissionProperties permissionProperties, Function0 onAllow) {
      super(0);
      this.permissionProperties = permissionProperties;
      this.onAllow = onAllow;
   }

   public final void grantAndNotify() {
      // The flag is written before the callback runs, so the callback already sees it set;
      // PermissionRequester passes the denied dialog's later callback here.
      PermissionRequester.permissionManagerOf(PermissionRequester.instance).setArticleFlag(this.permissionProperties.getPermission(), true);
      this.onAllow.invoke();
   }

   @Override
   public Object invoke() {
      this.grantAndNotify();
      return Unit.INSTANCE;
   }
}
