/*
 * Immutable description of one runtime permission request: the permission string plus the string
 * and animation resource ids that PermissionRequester uses to build its rationale and denied
 * dialogs. It has value semantics, so two instances with the same six fields are interchangeable,
 * including as map or set keys.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionProperties {
   /**
    * Permission name passed to checkSelfPermission, to the request launcher, and to ContentPrefs
    * as the flag key.
    */
   private final String permission;
   /**
    * Title and message resources for the dialog built by showRationale, resolved through
    * LocaleManager.
    */
   private final int rationaleTitleRes;
   private final int rationaleMessageRes;
   /**
    * Title and message resources for the dialog built by showDeniedDialog.
    */
   private final int deniedTitleRes;
   private final int deniedMessageRes;
   /**
    * Animation resource id used by both dialogs.
    */
   private final int iconLottieResId;

   public PermissionProperties(String permission, int rationaleTitleRes, int rationaleMessageRes, int deniedTitleRes, int deniedMessageRes, int iconLottieResId) {
      super();
      Intrinsics.checkNotNullParameter(permission, "permission");
      this.permission = permission;
      this.rationaleTitleRes = rationaleTitleRes;
      this.rationaleMessageRes = rationaleMessageRes;
      this.deniedTitleRes = deniedTitleRes;
      this.deniedMessageRes = deniedMessageRes;
      this.iconLottieResId = iconLottieResId;
   }

   public final int getDeniedMessageRes() {
      return this.deniedMessageRes;
   }

   public final int getDeniedTitleRes() {
      return this.deniedTitleRes;
   }

   public final int getIconLottieResId() {
      return this.iconLottieResId;
   }

   public final String getPermission() {
      return this.permission;
   }

   public final int getRationaleMessageRes() {
      return this.rationaleMessageRes;
   }

   public final int getRationaleTitleRes() {
      return this.rationaleTitleRes;
   }

   @Override
   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof PermissionProperties)) {
         return false;
      } else {
         PermissionProperties other = (PermissionProperties)obj;
         // Fields are compared in declaration order; the permission string uses null-aware
         // equality and the ids use plain int comparison.
         if(!Intrinsics.areEqual(this.permission, other.permission)) {
            return false;
         } else if(this.rationaleTitleRes != other.rationaleTitleRes) {
            return false;
         } else if(this.rationaleMessageRes != other.rationaleMessageRes) {
            return false;
         } else if(this.deniedTitleRes != other.deniedTitleRes) {
            return false;
         } else if(this.deniedMessageRes != other.deniedMessageRes) {
            return false;
         } else {
            return this.iconLottieResId == other.iconLottieResId;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash folds all six fields in the same order as equals, with a multiplier of 31, so
      // equal instances hash alike.
      return ((((this.permission.hashCode() * 31 + Integer.hashCode(this.rationaleTitleRes)) * 31 + Integer.hashCode(this.rationaleMessageRes)) * 31 + Integer.hashCode(this.deniedTitleRes)) * 31 + Integer.hashCode(this.deniedMessageRes)) * 31 + Integer.hashCode(this.iconLottieResId);
   }

   @Override
   public String toString() {
      return "PermissionProperties(permission=" + this.permission + ", rationaleTitleRes=" + this.rationaleTitleRes + ", rationaleMessageRes=" + this.rationaleMessageRes + ", deniedTitleRes=" + this.deniedTitleRes + ", deniedMessageRes=" + this.deniedMessageRes + ", iconLottieResId=" + this.iconLottieResId + ")";
   }
}
