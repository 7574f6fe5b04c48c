/*
 * Five outcomes of a permission request that PermissionState can publish; entries lists them in
 * declaration order.
 */
package app.permission;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionStatus {
   HAS_PERMISSION,
   PERMISSION_ALLOWED_ON_REQUEST,
   PERMISSION_DENIED_OR_DIALOG_CLOSED_ON_REQUEST,
   DENIED_DIALOG_SETTINGS_SCREEN_CLOSED,
   DENIED_DIALOG_LATER;

   private static final EnumEntries entries;

   static {
      PermissionStatus[] constants = values();
      entries = EnumEntriesKt.enumEntries(constants);
   }

   private PermissionStatus() {
   }
}
