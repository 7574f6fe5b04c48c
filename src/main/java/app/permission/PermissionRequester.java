/*
 * Decides, for one runtime permission, whether to run the caller's granted callback, show an
 * explanation dialog whose action launches the system request, or show a denied dialog that
 * receives a settings launcher. One instance is exposed under three static names and reaches
 * ContentPrefs lazily through Koin, reading a per-permission flag to force a dialog and writing
 * that flag from the denied dialog. Callers register the permission and activity-result launchers
 * separately and pass them into requestPermission, so registration must come first.
 */
package app.permission;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.core.LocaleManager;
import app.dialog2.DialogAction;
import app.dialog2.DialogFactory;
import app.store2.ContentPrefs;

import org.koin.core.component.KoinComponent;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import org.koin.core.Koin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.mp.KoinPlatformTools;

public final class PermissionRequester implements KoinComponent {
   public static final PermissionRequester instance = new PermissionRequester();
   /** The same requester under the name callers of its companion use. */
   public static final PermissionRequester Companion = instance;
   public static final PermissionRequester INSTANCE = instance;
   /**
    * Resolved on first access through PermissionManagerInitializer with no qualifier and no
    * parameters; the default Koin lazy mode governs thread safety.
    */
   private static final Lazy lazyPermissionManager = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new PermissionManagerInitializer(instance, null, null));
   public static final int requestLimit = 8;

   private PermissionRequester() {
   }

   /**
    * Static accessor that lets the action classes in this package reach the private ContentPrefs
    * getter.
    */
   public static final ContentPrefs permissionManagerOf(PermissionRequester requester) {
      return requester.getPermissionManager();
   }

   /** The same defaults under the name the radio screen calls. */
   public static void requestPermission$default(PermissionRequester requester, ComponentActivity activity, PermissionProperties permissionProperties, boolean forceDialog, ActivityResultLauncher permissionLauncher, ActivityResultLauncher settingsLauncher, Function0 deniedDialogLater, Function0 hasPermission, int mask, Object marker) {
      requestPermissionDefaults$default(requester, activity, permissionProperties, forceDialog, permissionLauncher, settingsLauncher, deniedDialogLater, hasPermission, mask, marker);
   }

   /** The same defaults under the name the podcast player's actions call. */
   public static void requestPermissionDefaults(PermissionRequester requester, ComponentActivity activity, PermissionProperties permissionProperties, boolean forceDialog, ActivityResultLauncher permissionLauncher, ActivityResultLauncher settingsLauncher, Function0 deniedDialogLater, Function0 hasPermission, int mask, Object marker) {
      requestPermissionDefaults$default(requester, activity, permissionProperties, forceDialog, permissionLauncher, settingsLauncher, deniedDialogLater, hasPermission, mask, marker);
   }

   public static void requestPermissionDefaults$default(PermissionRequester requester, ComponentActivity activity, PermissionProperties permissionProperties, boolean forceDialog, ActivityResultLauncher permissionLauncher, ActivityResultLauncher settingsLauncher, Function0 deniedDialogLater, Function0 hasPermission, int mask, Object marker) {
      // Bit flags mark the arguments the caller left out: 4 sets forceDialog to false, 16 clears
      // settingsLauncher, and 32 swaps in EmptyAction. For mask 36, which is 4 plus 32,
      // forceDialog becomes false and the later callback becomes a no-op, while the given settings
      // launcher is kept.
      if((mask & 4) != 0) {
         forceDialog = false;
      }

      if((mask & 16) != 0) {
         settingsLauncher = null;
      }

      if((mask & 32) != 0) {
         deniedDialogLater = EmptyAction.instance;
      }

      requester.requestPermission(activity, permissionProperties, forceDialog, permissionLauncher, settingsLauncher, deniedDialogLater, hasPermission);
   }

   private static final void notifyPermissionGranted(Function1 permissionGranted, Boolean granted) {
      Intrinsics.checkNotNullParameter(permissionGranted, "$permissionGranted");
      // Throws if the contract delivered a null result, before the value is unboxed.
      Intrinsics.checkNotNull(granted);
      permissionGranted.invoke(granted.booleanValue());
   }

   private static final void invokeIfAllowed(Function0 onAllow, boolean allowed) {
      Intrinsics.checkNotNullParameter(onAllow, "$onAllow");
      // Only a grant runs the callback; a denial is dropped silently.
      if(allowed) {
         onAllow.invoke();
      }

   }

   private static final void notifyActivityResult(Function1 onActivityResult, ActivityResult result) {
      Intrinsics.checkNotNullParameter(onActivityResult, "$onActivityResult");
      Intrinsics.checkNotNull(result);
      onActivityResult.invoke(result);
   }

   private final ContentPrefs getPermissionManager() {
      return (ContentPrefs)lazyPermissionManager.getValue();
   }

   /**
    * Wraps onAllow in ForwardAllowAction so that the dialog's action runs it; when called from
    * requestPermission, that action launches the system request.
    */
   private final boolean showRationale(Context context, PermissionProperties properties, Function0 onAllow) {
      (new DialogFactory()).createDialog(context, new DialogAction.TitleMessageAction(LocaleManager.instance.getString(properties.getRationaleTitleRes()), LocaleManager.instance.getString(properties.getRationaleMessageRes()), properties.getIconLottieResId(), new ForwardAllowAction(onAllow))).show();
      // Always returns true, whatever the user later picks.
      return true;
   }

   /**
    * Builds the dialog with NoOpCallback, then GrantAndNotifyAction wrapping onLater, then the
    * settings launcher, which may be null when mask bit 16 is set.
    */
   private final void showDeniedDialog(Context context, PermissionProperties properties, ActivityResultLauncher settingsLauncher, Function0 onLater) {
      (new DialogFactory()).createDialog(context, new DialogAction.FullDialogAction(LocaleManager.instance.getString(properties.getDeniedTitleRes()), LocaleManager.instance.getString(properties.getDeniedMessageRes()), properties.getIconLottieResId(), NoOpCallback.instance, new GrantAndNotifyAction(properties, onLater), settingsLauncher)).show();
   }

   @Override
   public Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   public final ActivityResultLauncher registerPermissionLauncher(ComponentActivity activity, Function1 permissionGranted) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(permissionGranted, "permissionGranted");
      // The Activity Result API requires this call before the activity is started; the callback
      // receives the grant result unboxed.
      return activity.registerForActivityResult(new RequestPermission(), granted -> notifyPermissionGranted(permissionGranted, (Boolean)granted));
   }

   public final ActivityResultLauncher registerFragmentLauncher(Fragment fragment, Function0 onAllow) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(onAllow, "onAllow");
      // Fragment variant that runs onAllow only when the permission is granted.
      return fragment.registerForActivityResult(new RequestPermission(), granted -> invokeIfAllowed(onAllow, (Boolean)granted));
   }

   public final ActivityResultLauncher registerActivityResultLauncher(ComponentActivity activity, Function1 onActivityResult) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(onActivityResult, "onActivityResult");
      // General activity-for-result launcher; the non-null ActivityResult is forwarded to the
      // callback unchanged.
      return activity.registerForActivityResult(new StartActivityForResult(), result -> notifyActivityResult(onActivityResult, (ActivityResult)result));
   }

   public final boolean hasPermission(Context context, String permission) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(permission, "permission");
      int result = ContextCompat.checkSelfPermission(context, permission);
      boolean granted = false;
      // Zero is PackageManager.PERMISSION_GRANTED; any other result counts as not granted.
      if(result == 0) {
         granted = true;
      }

      return granted;
   }

   public final void requestPermission(ComponentActivity activity, PermissionProperties permissionProperties, boolean forceDialog, ActivityResultLauncher permissionLauncher, ActivityResultLauncher settingsLauncher, Function0 deniedDialogLater, Function0 hasPermission) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(permissionProperties, "permissionProperties");
      Intrinsics.checkNotNullParameter(permissionLauncher, "permissionLauncher");
      Intrinsics.checkNotNullParameter(deniedDialogLater, "deniedDialogLater");
      Intrinsics.checkNotNullParameter(hasPermission, "hasPermission");
      String permission = permissionProperties.getPermission();
      // A dialog is forced whenever ContentPrefs reports the permission as not subscribed, so this
      // line can raise the caller's false to true but never lowers a true. Example: forceDialog
      // false and isSubscribedTo false give true.
      forceDialog |= this.getPermissionManager().isSubscribedTo(permission) ^ true;
      // The outcomes are checked in order. If the permission is already granted, hasPermission
      // runs. If the system says a rationale should be shown, the denied dialog appears; otherwise
      // the explanation dialog appears. Both dialogs need forceDialog, and when it is false
      // nothing happens for an ungranted permission.
      if(this.hasPermission(activity, permission)) {
         hasPermission.invoke();
      } else if(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
         if(forceDialog) {
            this.showDeniedDialog(activity, permissionProperties, settingsLauncher, deniedDialogLater);
         }
      } else if(forceDialog) {
         // Within this method the system request is only launched from this dialog's action, never
         // directly.
         this.showRationale(activity, permissionProperties, new LaunchPermissionAction(permissionLauncher, permission));
      }

   }
}
