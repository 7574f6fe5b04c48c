/*
 * Function0 that starts the system request for one permission through a registered launcher;
 * PermissionRequester gives it to the rationale dialog as the dialog's action.
 */
package app.permission;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class LaunchPermissionAction extends Lambda implements Function0 {
   final ActivityResultLauncher permissionLauncher;
   final String permission;

   LaunchPermissionAction(ActivityResultLauncher permissionLauncher, String permission) {
      super(0);
      this.permissionLauncher = permissionLauncher;
      this.permission = permission;
   }

   public final void launchPermission() {
      // The launcher must already be registered; its result callback, not this class, handles the
      // grant outcome.
      this.permissionLauncher.launch(this.permission);
   }

   @Override
   public Object invoke() {
      this.launchPermission();
      return Unit.INSTANCE;
   }
}
